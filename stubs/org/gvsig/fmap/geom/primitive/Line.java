// Stand-in for gvSIG's geometry library (org.gvsig.fmap.geom), the host's: only what the GeometriesTo2D addon calls.
package org.gvsig.fmap.geom.primitive;

import java.util.ArrayList;
import java.util.List;

import org.gvsig.fmap.geom.Geometry;

public class Line extends Geometry {
    private final List<Point> vertices = new ArrayList<Point>();

    public Line(int type, int subType) {
        super(type, subType);
    }

    public int getNumVertices() {
        return vertices.size();
    }

    public Point getVertex(int index) {
        return vertices.get(index);
    }

    public void addVertex(Point point) {
        vertices.add(point);
    }
}
