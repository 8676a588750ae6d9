// Stand-in for gvSIG's geometry library (org.gvsig.fmap.geom), the host's: only what the GeometriesTo2D addon calls.
package org.gvsig.fmap.geom;

import org.gvsig.fmap.geom.type.GeometryType;

public abstract class Geometry {
    public interface TYPES {
        int GEOMETRY = 0;
        int POINT = 1;
        int CURVE = 2;
        int SURFACE = 3;
        int MULTIPOINT = 7;
        int MULTICURVE = 8;
        int MULTISURFACE = 9;
    }

    public interface SUBTYPES {
        int GEOM2D = 0;
        int GEOM3D = 1;
    }

    private final GeometryType geometryType;

    protected Geometry(int type, int subType) {
        geometryType = new GeometryType(type, subType);
    }

    public GeometryType getGeometryType() {
        return geometryType;
    }
}
