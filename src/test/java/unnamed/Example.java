/*
 * The library's example: draws a small level of cubes to target/example.png, prints the drawn
 * sides of the pickable cubes, and voxelises a two-part model. Run with
 * mvn -B test -Dtest=Example
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Example {

    @Test
    public void run() throws Exception {
        // Four unit cubes, each a Box with grid x, y, z and one CubeFace value, placed in a 3x3x3
        // level; the same list later drives the faces and the occupied set.
        ArrayList cubes = new ArrayList(Arrays.asList(
                new Box(0, 0, 0, CubeFace.PY), new Box(1, 0, 0, CubeFace.PX),
                new Box(0, 0, 1, CubeFace.NZ), new Box(0, 1, 0, CubeFace.NX)));
        CubeLevel level = new CubeLevel(3, 3, 3, cubes);
        ArrayList faces = new ArrayList();
        // occupied holds one GridKey per cube cell and is handed to buildFaces together with the
        // faces.
        HashSet occupied = new HashSet();
        for (Object cube : cubes) {
            Box box = (Box) cube;
            // Every face gets the same colour; fromArgb keeps only the low 32 bits of the literal
            // as the ARGB value.
            faces.add(new Face(box, new Color(ColorUtils.fromArgb(0xFF4A90D9L)), Vector3.ZERO, true, 1.0f, true));
            occupied.add(new GridKey(box.x, box.y, box.z));
        }
        Bitmap bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        // The scope is given the bitmap's own 800x600 size and draws straight onto a Canvas
        // wrapping that bitmap, so everything buildFaces draws ends up in the PNG.
        DrawScope scope = new DrawScope(new Canvas(bitmap), 800, 600);
        ArrayList sides = CubeRenderer.buildFaces(scope, faces, occupied, level.center, level.size,
                new Camera(0.6f, -0.5f, 1.0f), null);
        // The path is relative to the working directory, and FileOutputStream throws if target
        // does not exist; try-with-resources closes the stream even when compress fails.
        try (FileOutputStream out = new FileOutputStream("target/example.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(level);
        // Each side returned by buildFaces is a ShapeCommand, printed as its cube and its
        // coordinate array.
        for (Object side : sides) {
            ShapeCommand command = (ShapeCommand) side;
            System.out.println(command.cube + " at " + Arrays.toString(command.coords));
        }

        // Each AnimalPart is a PartShape of six ints plus an ARGB colour; the model's three sizes
        // and its voxel count are printed.
        AnimalModel model = new AnimalModel(Arrays.asList(
                new AnimalPart(new PartShape(0, 0, 0, 4, 2, 2), 0xFF8B5A2B),
                new AnimalPart(new PartShape(3, 1, 0, 5, 3, 2), 0xFFF5DEB3)));
        System.out.println("voxels " + model.sizeX + "x" + model.sizeY + "x" + model.sizeZ + ": " + model.voxels.size());
    }
}
