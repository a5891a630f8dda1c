/*
 * Tests the cube puzzle scene with Robolectric's native graphics. CubeLevel derives its centre,
 * bounds and size from its cubes, falling back to the whole grid when it has none.
 * CubeRenderer.buildFaces paints the visible sides of the given cubes into a bitmap, far to near.
 * It returns the pickable ones as ShapeCommands, after near-camera and occluded sides are dropped.
 * Further cases check marker colours, the projection helpers, and how PathWrapper.op maps integer
 * codes to path operations.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Region;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CubeSceneTest {

    private static ArrayList boxes(Box... boxes) {
        return new ArrayList(Arrays.asList(boxes));
    }

    @Test
    public void levelMeasuresItsCubes() {
        // The centre is the midpoint of the cubes' bounds: x is (1 + 4) / 2 = 2.5 and z is (2 + 3)
        // / 2 = 2.5. The size, 4, is the largest inclusive span, x from 1 to 4.
        CubeLevel level = new CubeLevel(6, 2, 5, boxes(new Box(1, 0, 2, CubeFace.PX), new Box(4, 0, 3, CubeFace.NY)));
        assertEquals(2.5f, level.center.x, 0.0f);
        assertEquals(0.0f, level.center.y, 0.0f);
        assertEquals(2.5f, level.center.z, 0.0f);
        assertEquals(4, level.size);
        assertEquals("Level3(w=6, h=2, d=5, cubes=[Box(x=1, y=0, z=2, face=PX), Box(x=4, y=0, z=3, face=NY)])",
                level.toString());

        // With no cubes, the bounds fall back to the whole grid, 0 to w - 1 and so on. The size is
        // then the largest dimension, 5, and centre z is (0 + 4) / 2 = 2.
        CubeLevel empty = new CubeLevel(3, 4, 5, new ArrayList());
        assertEquals(Arrays.asList(0, 0, 0, 2, 3), Arrays.asList(empty.minX, empty.minY, empty.minZ, empty.maxX, empty.maxY));
        assertEquals(5, empty.size);
        assertEquals(2.0f, empty.center.z, 0.0f);

        CubeLevel same = new CubeLevel(3, 4, 5, new ArrayList());
        assertEquals(empty, same);
        assertEquals(empty.hashCode(), same.hashCode());
        // Equality covers both the dimensions and the cube list.
        assertNotEquals(empty, new CubeLevel(3, 4, 6, new ArrayList()));
        assertNotEquals(empty, new CubeLevel(3, 4, 5, boxes(new Box(0, 0, 0, CubeFace.PX))));
    }

    private static final Color RED = new Color(ColorUtils.fromArgb(0xFFFF0000L));

    private static final Color YELLOW = new Color(ColorUtils.fromArgb(0xFFFFFF00L));

    /**
     * A cube in column x = 0, y = 0 at depth z, marked on the given side, with no offset and full
     * alpha.
     */
    private static Face face(int z, CubeFace marked, Color color, boolean cull, boolean pickable) {
        return new Face(new Box(0, 0, z, marked), color, Vector3.ZERO, cull, 1.0f, pickable);
    }

    // Eye on the -z side of origin (0, 0, 1) looking along +z, so only NZ sides face it.
    private static ArrayList draw(Bitmap bitmap, Float zoomFactor, Face... faces) {
        // Every drawn cube's cell is marked occupied, so culling sees each neighbour.
        HashSet occupied = new HashSet();
        for (Face face : faces) {
            occupied.add(new GridKey(face.cube.x, face.cube.y, face.cube.z));
        }
        DrawScope scope = new DrawScope(new Canvas(bitmap), 100, 100);
        return CubeRenderer.buildFaces(scope, new ArrayList(Arrays.asList(faces)), occupied, new Vector3(0, 0, 1), 3,
                new Camera(0, 0, 1), zoomFactor);
    }

    private static Bitmap bitmap() {
        return Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
    }

    @Test
    public void sceneDrawsVisibleSidesFarToNear() {
        Bitmap bitmap = bitmap();
        Box far = new Box(0, 0, 2, CubeFace.PZ);
        // The green far cube and the red near cube both face the eye. Both are drawn and both are
        // reported, far first.
        ArrayList sides = draw(bitmap, 4f, new Face(far, new Color(0xFF00FF00L), Vector3.ZERO, true, 1, true),
                face(0, CubeFace.PZ, RED, true, true));
        assertEquals(2, sides.size());
        assertSame(far, ((ShapeCommand) sides.get(0)).cube);
        // The near side's first corner: 50 - 112 * 0.47 / 2.53, 50 + the same.
        float[] near = ((ShapeCommand) sides.get(1)).coords;
        assertEquals(29.19f, near[0], 0.01f);
        assertEquals(70.81f, near[1], 0.01f);
        // Painted last, the near side's unlit red (0.72 shade) covers the far one.
        assertEquals(0xFFB80000, bitmap.getPixel(50, 50));
    }

    @Test
    public void sceneDropsNearHiddenAndUnpickableSides() {
        // Without culling, adjacent cubes at z 0 and 1 both show their NZ side. With culling, the
        // z = 1 side touches the occupied z = 0 cell and is dropped.
        assertEquals(2, draw(bitmap(), 4f, face(0, CubeFace.PZ, RED, false, true), face(1, CubeFace.PZ, RED, false, true)).size());
        ArrayList culled = draw(bitmap(), 4f, face(0, CubeFace.PZ, RED, true, true), face(1, CubeFace.PZ, RED, true, true));
        assertEquals(1, culled.size());
        assertEquals(0, ((ShapeCommand) culled.get(0)).cube.z);

        // At zoomFactor 1.8 the eye sits close enough that the z = 0 side is dropped, which leaves
        // only z = 2.
        ArrayList tooNear = draw(bitmap(), 1.8f, face(0, CubeFace.PZ, RED, true, true), face(2, CubeFace.PZ, RED, true, true));
        assertEquals(1, tooNear.size());
        assertEquals(2, ((ShapeCommand) tooNear.get(0)).cube.z);

        // An unpickable cube is still painted but not reported, so only z = 0 comes back.
        ArrayList pickable = draw(bitmap(), 4f, face(0, CubeFace.PZ, RED, true, true), face(2, CubeFace.PZ, RED, true, false));
        assertEquals(1, pickable.size());
        assertEquals(0, ((ShapeCommand) pickable.get(0)).cube.z);

        // Without a zoomFactor the eye sits 3.4 * 3 / 1.0 = 10.2 away.
        float[] byZoomState = ((ShapeCommand) draw(bitmap(), null, face(0, CubeFace.PZ, RED, true, true)).get(0)).coords;
        assertArrayEquals(((ShapeCommand) draw(bitmap(), 10.2f, face(0, CubeFace.PZ, RED, true, true)).get(0)).coords,
                byZoomState, 0.0f);
    }

    /**
     * Draws a single cube at z = 0 and samples the bitmap centre, where its visible NZ side lands.
     */
    private static int centrePixel(CubeFace marked, Color color) {
        Bitmap bitmap = bitmap();
        draw(bitmap, 4f, face(0, marked, color, true, true));
        return bitmap.getPixel(50, 50);
    }

    /**
     * Casts the marker's packed colour value to an int so it can be compared with bitmap pixels.
     */
    private static int marker(CubeFace face) {
        return (int) ((Color) CubeRenderer.MARKER_COLORS.get(face)).value;
    }

    @Test
    public void markersFollowTheMarkedSideAndColour() {
        // The marked side gets a dot in its marker colour, white on a dark cube (pure
        // red's luminance, 0.299, counts as dark).
        assertEquals(marker(CubeFace.NZ), centrePixel(CubeFace.NZ, YELLOW));
        assertEquals(0xFFFFFFFF, centrePixel(CubeFace.NZ, RED));
        // A side beside the marked one gets an arrow across its centre.
        assertEquals(marker(CubeFace.PX), centrePixel(CubeFace.PX, YELLOW));
        // The opposite side gets only a ring, leaving the fill, here the default colour, at its centre.
        long d = CubeRenderer.DEFAULT_COLOR;
        // At the ring's centre the fill shows through: the default colour with each channel scaled
        // by the 0.72 unlit shade, at full alpha.
        long shaded = ColorUtils.fromComponents(Color.red(d) * 0.72f, Color.green(d) * 0.72f, Color.blue(d) * 0.72f, 1, ColorSpaces.SRGB);
        assertEquals((int) shaded, centrePixel(CubeFace.PZ, null));
    }

    @Test
    public void projectionsLandInTheSidePlane() {
        float[] coords = new float[4];
        Camera camera = new Camera(0.3f, 0.2f, 1);
        Vector3 origin = new Vector3(1, 2, 3);
        // Projecting the origin itself lands at the screen centre (40, 30), written from index 2,
        // and returns 5.
        assertEquals(5f, CubeRenderer.projectVertex(camera, origin, 5, 40, 100, 30, origin, coords, 2), 1e-6f);
        assertArrayEquals(new float[]{0, 0, 40, 30}, coords, 1e-4f);

        ProjectionFn project = new ProjectionFn(new Camera(0, 0, 1), Vector3.ZERO, 4, 50, 100, 50);
        // With yaw and pitch at 0 and an eye distance of 4, a step of 0.3 along the first tangent
        // lands at 50 + 0.3 × 100 / 4 = 57.5.
        long point = CubeRenderer.projectPoint(project, Vector3.ZERO, new Vector3(1, 0, 0), new Vector3(0, 1, 0), 0.3f, 0);
        assertEquals(57.5f, Offset.getX(point), 1e-4f);
        assertEquals(50f, Offset.getY(point), 1e-4f);

        ArrayList list = new ArrayList();
        // A ring of half-size 0.5 on the PZ side at the origin projects to 50 ± 0.5 × 100 / 4,
        // that is 37.5 to 62.5.
        CubeRenderer.addFaceOutline(CubeFace.PZ, Vector3.ZERO, project, list, 0.5f, true);
        Pair ring = (Pair) list.get(0);
        assertEquals(true, ring.second);
        RectF bounds = new RectF();
        ((PathWrapper) ring.first).path.computeBounds(bounds, true);
        assertEquals(new RectF(37.5f, 37.5f, 62.5f, 62.5f).toString(), bounds.toString());
    }

    /**
     * A closed rectangle 10 high, so each op result can be judged by its horizontal span alone.
     */
    private static PathWrapper rect(float left, float right) {
        PathWrapper path = PathFactory.newPath();
        path.moveTo(left, 0);
        path.lineTo(right, 0);
        path.lineTo(right, 10);
        path.lineTo(left, 10);
        path.close();
        return path;
    }

    @Test
    public void pathOpMapsCodesToPathOps() {
        PathWrapper a = rect(0, 10);
        PathWrapper b = rect(5, 15);
        // Spans expected for codes 0 to 4 on the overlapping rectangles 0..10 and 5..15. Code 3's
        // span alone cannot tell union from xor.
        float[][] spans = {{0, 5}, {5, 10}, {0, 15}, {0, 15}, {10, 15}};
        RectF bounds = new RectF();
        for (int code = 0; code < 5; code++) {
            PathWrapper out = PathFactory.newPath();
            assertTrue(out.op(a, b, code));
            out.path.computeBounds(bounds, true);
            assertArrayEquals(spans[code], new float[]{bounds.left, bounds.right}, 0.0f);
        }
        PathWrapper xor = PathFactory.newPath();
        // For code 9, the region check shows the overlap at x 7 left out while x 2 stays in, which
        // is xor behaviour.
        xor.op(a, b, 9);
        Region region = new Region();
        region.setPath(xor.path, new Region(0, 0, 20, 20));
        assertTrue(region.contains(2, 5));
        assertFalse(region.contains(7, 5));
        xor.reset();
        assertTrue(xor.path.isEmpty());

        Brush other = new Brush() {
        };
        // An operand that is not a PathWrapper, in either position, throws
        // UnsupportedOperationException.
        assertThrows(UnsupportedOperationException.class, () -> a.op(other, b, 2));
        assertThrows(UnsupportedOperationException.class, () -> a.op(a, other, 2));
    }
}
