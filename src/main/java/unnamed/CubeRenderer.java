/*
 * Draws a set of cube faces as a shaded 3D scene on a DrawScope and reports where pickable cubes
 * landed on screen. buildFaces expands each Face into up to six visible sides and projects their
 * corners with projectVertex. It shades each side against LIGHT_DIR and attaches marker overlays
 * built by addFaceOutline and projectPoint. All sides are collected first, sorted, and then
 * painted in list order, so sorting must finish before any drawing. The static light direction and
 * the per-face marker colors are shared by every call.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class CubeRenderer {

    /**
     * Unit-length light direction: the vector (0.45, 0.9, 0.55) divided by its length, with the
     * ZERO fallback guarding only a near-zero length.
     */
    public static final Vector3 LIGHT_DIR;

    public static final long DEFAULT_COLOR;

    /**
     * Marker color for each CubeFace, used for the overlays on a cube's hit face unless that
     * cube's own color is dark.
     */
    public static final Map MARKER_COLORS;

    public static final int[] SIGNS;

    static {
        // length of the light vector (0.45, 0.9, 0.55)
        float length = (float) Math.sqrt(1.3149999380111694);
        if (length < 1.0E-6f) {
            LIGHT_DIR = Vector3.ZERO;
        } else {
            LIGHT_DIR = new Vector3(0.45f / length, 0.9f / length, 0.55f / length);
        }
        DEFAULT_COLOR = ColorUtils.fromArgb(4294309883L);
        Pair[] pairs = new Pair[]{
                new Pair(CubeFace.PX, new Color(ColorUtils.fromArgb(4293212469L))),
                new Pair(CubeFace.NX, new Color(ColorUtils.fromArgb(4287505578L))),
                new Pair(CubeFace.PY, new Color(ColorUtils.fromArgb(4280191205L))),
                new Pair(CubeFace.NY, new Color(ColorUtils.fromArgb(4282622023L))),
                new Pair(CubeFace.PZ, new Color(ColorUtils.fromArgb(4294675456L))),
                new Pair(CubeFace.NZ, new Color(ColorUtils.fromArgb(4278225275L)))
        };
        MARKER_COLORS = CollectionUtils.mapOf(pairs);
        SIGNS = new int[]{-1, 1};
    }

    /**
     * Appends a closed 20-point polygon approximating a circle of the given radius, centred on
     * origin, in the plane spanned by the face's two tangent vectors. Each point is projected
     * through project, and the path is added as Pair(path, filled); buildFaces later fills the
     * path when filled is true and strokes it otherwise.
     */
    public static final void addFaceOutline(
            CubeFace face,
            Vector3 origin,
            ProjectionFn project,
            ArrayList list,
            float radius,
            boolean filled
    ) {
        Pair pair = face.tangents();
        Vector3 c1 = (Vector3) pair.first;
        Vector3 c2 = (Vector3) pair.second;
        PathWrapper path = PathFactory.newPath();

        // 20-point circle in the plane of the face
        for (int idx = 0; idx < 20; idx++) {
            // The step is 2π/20, so consecutive points are 18 degrees apart; idx 5 is a quarter
            // turn, where the point lies radius along c2.
            double angle = (float) (idx * 6.283185307179586 / 20.0);

            Vector3 v1 = c1.times((float) Math.cos(angle) * radius);
            Vector3 composite = origin.plus(v1);
            Vector3 v2 = c2.times((float) Math.sin(angle) * radius);
            composite = composite.plus(v2);

            Offset projected = (Offset) project.invoke(composite);
            long offsetVal = projected.packedValue;
            float px = Offset.getX(offsetVal);
            float py = Offset.getY(offsetVal);

            // The first point starts the path and the rest extend it; close() then joins the last
            // point back to the first.
            if (idx == 0) {
                path.moveTo(px, py);
            } else {
                path.lineTo(px, py);
            }
        }

        path.close();
        list.add(new Pair(path, filled));
    }

    /**
     * Projects center + dir1·distance1 + dir2·distance2 and returns the packed screen Offset, so
     * callers can place shapes in a side's local 2D frame; for example, distance1 = 0.3 and
     * distance2 = 0 is 0.3 units along dir1.
     */
    public static final long projectPoint(
            ProjectionFn project,
            Vector3 center,
            Vector3 dir1,
            Vector3 dir2,
            float distance1,
            float distance2
    ) {

        Vector3 local = center.plus(dir1.times(distance1));
        Vector3 composite = local.plus(dir2.times(distance2));
        Offset offset = (Offset) project.invoke(composite);
        return offset.packedValue;
    }

    /**
     * Builds, sorts and draws every visible side of the given faces. It returns a ShapeCommand
     * with screen corner coordinates for each drawn side whose face is pickable, in drawing order.
     * occupied holds grid cells used to cull sides that touch a neighbour, and the camera's yaw
     * and pitch plus the zoom distance fix both the eye position and the projection.
     */
    public static ArrayList buildFaces(
            DrawScope scope,
            AbstractList faces,
            Set occupied,
            Vector3 origin,
            int vertexCount,
            Camera cam,
            Float zoomFactor
    ) {
        float halfWidth = SizeUtils.width(scope.getSize()) / 2.0F;
        float halfHeight = SizeUtils.height(scope.getSize()) / 2.0F;
        // Focal scale for the perspective divide: the smaller canvas side times 1.12, e.g. 896 for
        // a 1000×800 canvas.
        float focal = Math.min(SizeUtils.width(scope.getSize()), SizeUtils.height(scope.getSize())) * 1.12f;
        // Without an explicit zoomFactor, the camera distance grows with vertexCount and shrinks
        // as the zoom state grows; for example, 3 and 1.0 give 10.2.
        float zoom = zoomFactor != null ? zoomFactor.floatValue() : 3.4f * (float) vertexCount / cam.zoomState.getFloatValue();
        float cosB = (float) Math.cos(cam.yaw());
        float sinB = (float) Math.sin(cam.yaw());
        float cosA = (float) Math.cos(cam.pitch());
        float sinA = (float) Math.sin(cam.pitch());
        // Eye position: origin moved by distance zoom along the direction set by yaw and pitch. It
        // is used only for the back-face test below.
        float ex = origin.x + (sinB * cosA) * zoom;
        float ey = -sinA * zoom + origin.y;
        float ez = origin.z + (-cosA * cosB) * zoom;
        ArrayList faceRenders = new ArrayList(faces.size() * 3);
        ArrayList shapeCommands = new ArrayList(faces.size() * 3);

        for (Face face : (AbstractList<Face>) faces) {
            Box shape = face.cube;
            Color color = face.color;
            CubeFace hitFace = shape.face;
            Vector3 faceOffset = face.offset;
            // Cube position shifted by the face's offset; the culling check below still uses the
            // unshifted grid cell.
            float bx = shape.x + faceOffset.x;
            float by = shape.y + faceOffset.y;
            float bz = shape.z + faceOffset.z;
            CubeFaceSet sides = CubeFace.ENTRIES;
            ListIndexIterator iterator = new ListIndexIterator(0, sides);

            sideLoop:
            while (iterator.hasNext()) {
                CubeFace side = (CubeFace) iterator.next();
                // A side touching an occupied neighbouring cell is hidden, but only when the face
                // asks for culling.
                if (face.cullHidden && occupied.contains(new GridKey(shape.x + side.dx, shape.y + side.dy, shape.z + side.dz))) {
                    continue;
                }

                Vector3 normal = side.normal();
                float nz = normal.z;
                float ny = normal.y;
                float nx = normal.x;
                // Half-size of the drawn square: each side's centre sits 0.47 from the cube centre
                // and spans ±0.47 along both tangents, a square 0.94 wide.
                float inset = 0.47F;
                Vector3 offset = normal.times(inset);
                float fx = bx + offset.x;
                float fy = by + offset.y;
                float fz = bz + offset.z;
                // Positive when the eye is on the outward side of this side; the 0.02 threshold
                // also drops sides seen nearly edge-on.
                float dot = (ex - fx) * nx + (ey - fy) * ny + (ez - fz) * nz;
                // skip faces turned away from the eye
                if (dot <= 0.02F) {
                    continue;
                }

                Vector3[] corners = new Vector3[4];
                Pair pair = side.tangents();
                Vector3 u1 = (Vector3) pair.first;
                Vector3 u2 = (Vector3) pair.second;

                float[] coords = new float[8];
                // Corners run around the square in order, so the path built from them is a simple
                // quadrilateral.
                corners[0] = new Vector3(fx, fy, fz).minus(u1.times(inset)).minus(u2.times(inset));
                corners[1] = new Vector3(fx, fy, fz).plus(u1.times(inset)).minus(u2.times(inset));
                corners[2] = new Vector3(fx, fy, fz).plus(u1.times(inset)).plus(u2.times(inset));
                corners[3] = new Vector3(fx, fy, fz).minus(u1.times(inset)).plus(u2.times(inset));

                float sumdepth = 0.0F;

                for (int ci = 0; ci < 4; ci++) {
                    // Each call writes the corner's screen x and y into coords at ci*2 and ci*2+1,
                    // so coords ends as x0,y0,…,x3,y3 for both the path and the ShapeCommand.
                    float depth = projectVertex(cam, origin, zoom, halfWidth, focal, halfHeight, corners[ci], coords, ci * 2);
                    // drop faces with a corner too close to or behind the camera
                    if (depth < 0.4F) {
                        continue sideLoop;
                    }
                    sumdepth += depth;
                }

                // The average is reached only when all four corners passed the depth check; it
                // feeds both the stroke width and the sort.
                float avgDepth = sumdepth / 4.0F;

                PathWrapper path = PathFactory.newPath();
                path.moveTo(coords[0], coords[1]);
                path.lineTo(coords[2], coords[3]);
                path.lineTo(coords[4], coords[5]);
                path.lineTo(coords[6], coords[7]);
                path.close();

                // Lambert term: the cosine between the side normal and the light, clamped at zero
                // so sides facing away get the base brightness.
                dot = LIGHT_DIR.x * nx + LIGHT_DIR.y * ny + LIGHT_DIR.z * nz;
                float light = Math.max(0.0F, dot);
                // Brightness ranges from 0.72 in shadow to 1.0 when facing the light; for example,
                // a light term of 0.5 gives 0.86.
                float shade = 0.72F + 0.28F * light;

                long baseColor;
                if (color != null) {
                    baseColor = color.value;
                } else {
                    baseColor = DEFAULT_COLOR;
                }

                ColorSpace cs = ColorSpaces.SRGB;
                long fillColor = ColorUtils.fromComponents(
                        Color.red(baseColor) * shade,
                        Color.green(baseColor) * shade,
                        Color.blue(baseColor) * shade,
                        1.0F,
                        cs);
                // The edge color is a darker copy of the fill, keeping 52% of red and green and
                // 58% of blue, at full alpha.
                long edgeColor = ColorUtils.fromComponents(
                        Color.red(baseColor) * shade * 0.52F,
                        Color.green(baseColor) * shade * 0.52F,
                        Color.blue(baseColor) * shade * 0.58F,
                        1.0F,
                        cs);
                long markerColor;
                if (color != null) {
                    long value = color.value;
                    // Perceived brightness with the 0.299/0.587/0.114 weights, taken from the
                    // unshaded color rather than the shaded fill.
                    float luminance = Color.red(value) * 0.299F;
                    luminance = Color.green(value) * 0.587F + luminance;
                    // dark faces get a light marker
                    if (Color.blue(value) * 0.114F + luminance < 0.3F) {
                        markerColor = Color.WHITE;
                    } else {
                        markerColor = ((Color) CollectionUtils.getValue(hitFace, MARKER_COLORS)).value;
                    }
                } else {
                    markerColor = ((Color) CollectionUtils.getValue(hitFace, MARKER_COLORS)).value;
                }

                // One projection context per side, sharing this call's camera, zoom and screen
                // scales with projectVertex.
                ProjectionFn projCtx = new ProjectionFn(cam, origin, zoom, halfWidth, focal, halfHeight);
                Vector3 outDir = side.normal();
                // Overlays are lifted 0.012 along the normal, so their projected shapes lie on a
                // plane just above the side.
                Vector3 fcCentre = new Vector3(fx, fy, fz).plus(outDir.times(0.012F));

                ArrayList highlights = new ArrayList(2);
                // The hit face gets a stroked ring of radius 0.17 and a filled dot of radius
                // 0.075.
                if (hitFace == side) {
                    addFaceOutline(side, fcCentre, projCtx, highlights, 0.17F, false);
                    addFaceOutline(side, fcCentre, projCtx, highlights, 0.075F, true);
                } else {
                    // face opposite to this side
                    CubeFace target;
                    // An ordinal outside 0–5 reports the mismatch and makes the whole of
                    // buildFaces return null.
                    switch (side.ordinal()) {
                        case 0:
                            target = CubeFace.NX;
                            break;
                        case 1:
                            target = CubeFace.PX;
                            break;
                        case 2:
                            target = CubeFace.NY;
                            break;
                        case 3:
                            target = CubeFace.PY;
                            break;
                        case 4:
                            target = CubeFace.NZ;
                            break;
                        case 5:
                            target = CubeFace.PZ;
                            break;
                        default:
                            ErrorReporter.noWhenBranchMatched();
                            return null;
                    }

                    if (hitFace != target) {
                        // arrow on this side pointing towards the marked face
                        Vector3 um = hitFace.normal();
                        // wv = outDir × um lies in this side's plane at right angles to um, so um
                        // runs along the arrow's length and wv across it.
                        Vector3 wv = new Vector3(
                                outDir.y * um.z - outDir.z * um.y,
                                outDir.z * um.x - um.z * outDir.x,
                                outDir.x * um.y - outDir.y * um.x
                        );

                        PathWrapper shaft = PathFactory.newPath();
                        // The shaft is a rectangle from -0.26 to 0.1 along um and 0.11 wide across
                        // wv.
                        long shaftTailRight = projectPoint(projCtx, fcCentre, um, wv, -0.26F, -0.055F);
                        shaft.moveTo(Offset.getX(shaftTailRight), Offset.getY(shaftTailRight));
                        long shaftHeadRight = projectPoint(projCtx, fcCentre, um, wv, 0.1F, -0.055F);
                        shaft.lineTo(Offset.getX(shaftHeadRight), Offset.getY(shaftHeadRight));
                        long shaftHeadLeft = projectPoint(projCtx, fcCentre, um, wv, 0.1F, 0.055F);
                        shaft.lineTo(Offset.getX(shaftHeadLeft), Offset.getY(shaftHeadLeft));
                        long shaftTailLeft = projectPoint(projCtx, fcCentre, um, wv, -0.26F, 0.055F);
                        shaft.lineTo(Offset.getX(shaftTailLeft), Offset.getY(shaftTailLeft));
                        shaft.close();
                        highlights.add(new Pair(shaft, true));

                        PathWrapper nib = PathFactory.newPath();
                        // The head is a triangle with its tip 0.3 along um and its 0.32-wide base
                        // at 0.08, so it overlaps the end of the shaft.
                        long nibTip = projectPoint(projCtx, fcCentre, um, wv, 0.3F, 0.0F);
                        nib.moveTo(Offset.getX(nibTip), Offset.getY(nibTip));
                        long nibLeft = projectPoint(projCtx, fcCentre, um, wv, 0.08F, 0.16F);
                        nib.lineTo(Offset.getX(nibLeft), Offset.getY(nibLeft));
                        long nibRight = projectPoint(projCtx, fcCentre, um, wv, 0.08F, -0.16F);
                        nib.lineTo(Offset.getX(nibRight), Offset.getY(nibRight));
                        nib.close();
                        highlights.add(new Pair(nib, true));
                    } else {
                        // The side opposite the hit face gets only the stroked ring.
                        addFaceOutline(side, fcCentre, projCtx, highlights, 0.17F, false);
                    }
                }

                // Stroke width is max(1.4, focal / avgDepth × 0.022), e.g. 896 / 10 × 0.022 ≈
                // 1.97, so nearer sides get thicker edges; a non-pickable face stores no cube.
                FaceRender renderCommand = new FaceRender(
                        path,
                        fillColor,
                        edgeColor,
                        Math.max(1.4F, focal / avgDepth * 0.022F),
                        avgDepth,
                        face.alpha,
                        face.pickable ? shape : null,
                        coords,
                        highlights,
                        markerColor
                );
                faceRenders.add(renderCommand);
            }
        }

        if (faceRenders.size() > 1) {
            // SortComparator(6) decides paint order; later paths cover earlier ones, so this sort
            // must precede the draw loop.
            ListSorting.sortWith(faceRenders, new SortComparator(6));
        }

        Iterator renderIt = faceRenders.iterator();

        while (renderIt.hasNext()) {
            FaceRender command = (FaceRender) renderIt.next();
            float stroke = command.strokeWidth;
            PathWrapper pathObj = command.path;

            // The fill is painted first and the edge stroke second, with the same path, so the
            // outline lies on top.
            DrawScope.drawPath(scope, pathObj, command.fillColor, command.alpha, null, 56);
            DrawScope.drawPath(scope, pathObj, command.edgeColor, command.alpha, new StrokeStyle(stroke, 0.0F, 0, 30), 48);

            for (Pair highlight : (List<Pair>) command.overlays) {
                Brush overlayPath = (Brush) highlight.first;
                boolean fill = (Boolean) highlight.second;
                long overlayColor = command.overlayColor;
                float alpha = command.alpha;
                // Filled overlays are painted solid; the others are stroked at 1.6 times the edge
                // width.
                if (fill) {
                    DrawScope.drawPath(scope, overlayPath, overlayColor, alpha, null, 56);
                    continue;
                }
                DrawScope.drawPath(scope, overlayPath, overlayColor, alpha, new StrokeStyle(1.6F * stroke, 0.0F, 0, 30), 48);
            }

            Box shape = command.cube;
            // Only sides of pickable faces yield a ShapeCommand, and they keep the sorted order.
            if (shape != null) {
                shapeCommands.add(new ShapeCommand(shape, command.coords));
            }
        }

        return shapeCommands;
    }

    /**
     * Projects point to the screen and returns its depth. The point is taken relative to origin
     * and rotated by yaw about the vertical axis, then by pitch. It is pushed zoom units away, and
     * x and y are divided by that depth and scaled by focal around the screen centre, with y
     * flipped. For example, origin itself has depth zoom and lands at (halfWidth, halfHeight).
     * Results go to coords[index] and coords[index+1], so index+1 must be in range. A depth near
     * zero gives huge or flipped coordinates, which is why buildFaces drops depths below 0.4.
     */
    public static final float projectVertex(
            Camera cam,
            Vector3 origin,
            float zoom,
            float halfWidth,
            float focal,
            float halfHeight,
            Vector3 point,
            float[] coords,
            int index
    ) {
        Vector3 relative = point.minus(origin);
        float cosB = (float) Math.cos(cam.yaw());
        float sinB = (float) Math.sin(cam.yaw());
        // rotate by yaw around the vertical axis
        float gx = relative.x * cosB + relative.z * sinB;
        float gz = -relative.x * sinB + relative.z * cosB;
        float gy = relative.y;
        float cosA = (float) Math.cos(cam.pitch());
        float sinA = (float) Math.sin(cam.pitch());
        // rotate by pitch
        float hy = gy * cosA - gz * sinA;
        // Depth is the rotated z plus zoom, so points at origin sit zoom units in front of the
        // camera.
        float depth = gz * cosA + gy * sinA + zoom;
        // store projected screen coordinates
        coords[index] = halfWidth + focal * gx / depth;
        coords[index + 1] = halfHeight - focal * hy / depth;
        return depth;
    }
}
