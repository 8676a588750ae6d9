// Stand-in for gvSIG's geometry library (org.gvsig.fmap.geom), the host's: only what the GeometriesTo2D addon calls.
package org.gvsig.fmap.geom;

import org.gvsig.fmap.geom.aggregate.MultiPrimitive;
import org.gvsig.fmap.geom.primitive.Line;
import org.gvsig.fmap.geom.primitive.Point;
import org.gvsig.fmap.geom.primitive.Polygon;

public class GeometryManager {
    /** A new empty geometry of that type and subtype. */
    public Geometry create(int type, int subType) {
        switch (type) {
            case Geometry.TYPES.POINT:
                return new Point(subType);
            case Geometry.TYPES.CURVE:
                return new Line(type, subType);
            case Geometry.TYPES.SURFACE:
                return new Polygon(subType);
            case Geometry.TYPES.MULTIPOINT:
            case Geometry.TYPES.MULTICURVE:
            case Geometry.TYPES.MULTISURFACE:
                return new MultiPrimitive(type, subType);
            default:
                // An unknown type throws IllegalArgumentException here, where gvSIG throws
                // CreateGeometryException.
                throw new IllegalArgumentException("No geometry of type " + type);
        }
    }
}
