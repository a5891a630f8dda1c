package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.ArrayList;
import java.util.Arrays;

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
        CubeLevel level = new CubeLevel(6, 2, 5, boxes(new Box(1, 0, 2, CubeFace.PX), new Box(4, 0, 3, CubeFace.NY)));
        assertEquals(2.5f, level.center.x, 0.0f);
        assertEquals(0.0f, level.center.y, 0.0f);
        assertEquals(2.5f, level.center.z, 0.0f);
        assertEquals(4, level.size);
        assertEquals("Level3(w=6, h=2, d=5, cubes=[Box(x=1, y=0, z=2, face=PX), Box(x=4, y=0, z=3, face=NY)])",
                level.toString());

        CubeLevel empty = new CubeLevel(3, 4, 5, new ArrayList());
        assertEquals(Arrays.asList(0, 0, 0, 2, 3), Arrays.asList(empty.minX, empty.minY, empty.minZ, empty.maxX, empty.maxY));
        assertEquals(5, empty.size);
        assertEquals(2.0f, empty.center.z, 0.0f);

        CubeLevel same = new CubeLevel(3, 4, 5, new ArrayList());
        assertEquals(empty, same);
        assertEquals(empty.hashCode(), same.hashCode());
        assertNotEquals(empty, new CubeLevel(3, 4, 6, new ArrayList()));
        assertNotEquals(empty, new CubeLevel(3, 4, 5, boxes(new Box(0, 0, 0, CubeFace.PX))));
    }
}
