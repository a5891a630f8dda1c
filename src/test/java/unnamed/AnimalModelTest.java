/*
 * Checks how AnimalModel turns coloured box parts into voxels. It covers which unit-cell centres
 * each part claims and which part keeps a cell two parts share. It also covers the shift to
 * non-negative coordinates, the resulting sizes, and equality and text that follow the parts list.
 * Empty input and parts too thin to hold a cell centre both yield no voxels.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class AnimalModelTest {

    /**
     * Writes each voxel as "x,y,z:color" in model order, so one list comparison checks content,
     * colour and ordering together.
     */
    private static List voxelText(AnimalModel model) {
        ArrayList text = new ArrayList();
        for (Object item : model.voxels) {
            Voxel v = (Voxel) item;
            text.add(v.x + "," + v.y + "," + v.z + ":" + v.color);
        }
        return text;
    }

    @Test
    public void overlappingPartsBecomeSortedShiftedVoxels() {
        // Cell centres from x -1.5 to 0.5 and y 0.5 to 1.5 fall in the first part; x 0.5 and 1.5
        // in the second, which wins the shared column x = 0. Shifted by min x -2.
        AnimalModel model = new AnimalModel(Arrays.asList(
                new AnimalPart(new PartShape(-2, 0, 0, 1, 2, 1), 7),
                new AnimalPart(new PartShape(0, 0, 0, 2, 1, 1), 9)));
        // Expected order is by x, then y. Cell (2, 0, 0), centre x 0.5 before the shift, lies in
        // both parts and takes the later part's colour 9. Cell (2, 1, 0) has centre y 1.5, which
        // is above the second part's max y of 1, so it keeps 7.
        assertEquals(Arrays.asList("0,0,0:7", "0,1,0:7", "1,0,0:7", "1,1,0:7", "2,0,0:9", "2,1,0:7", "3,0,0:9"),
                voxelText(model));
        // Four x columns (0..3), two y rows and one z layer.
        assertEquals(Arrays.asList(4, 2, 1), Arrays.asList(model.sizeX, model.sizeY, model.sizeZ));

        AnimalModel same = new AnimalModel(Arrays.asList(
                new AnimalPart(new PartShape(-2, 0, 0, 1, 2, 1), 7),
                new AnimalPart(new PartShape(0, 0, 0, 2, 1, 1), 9)));
        assertEquals(model, same);
        assertEquals(model.hashCode(), same.hashCode());
        assertNotEquals(model, new AnimalModel(Collections.singletonList(new AnimalPart(new PartShape(-2, 0, 0, 1, 2, 1), 7))));
        // The text lists the parts only, not the voxels derived from them, and prints bounds as
        // floats.
        assertEquals("AnimalModel(parts=[AnimalPart(shape=PartShape(min=(0.0, 0.0, 0.0), max=(1.0, 1.0, 1.0)), color=5)])",
                new AnimalModel(Collections.singletonList(new AnimalPart(new PartShape(0, 0, 0, 1, 1, 1), 5))).toString());
    }

    @Test
    public void noPartsOrNoCellCentresGiveNoVoxels() {
        AnimalModel none = new AnimalModel(new ArrayList());
        // x runs only from 0.1 to 0.4 and so holds no centre at 0.5. With no voxels, each size
        // falls back to 1, the same as for no parts at all.
        AnimalModel thin = new AnimalModel(Collections.singletonList(new AnimalPart(new PartShape(0.1f, 0.1f, 0.1f, 0.4f, 3, 3), 1)));
        for (AnimalModel model : new AnimalModel[]{none, thin}) {
            assertTrue(model.voxels.isEmpty());
            assertEquals(Arrays.asList(1, 1, 1), Arrays.asList(model.sizeX, model.sizeY, model.sizeZ));
        }
    }
}
