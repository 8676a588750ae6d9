// Stand-in for gvSIG's geometry library (org.gvsig.fmap.geom), the host's: only what the GeometriesTo2D addon calls.
package org.gvsig.fmap.geom.primitive;

import org.gvsig.fmap.geom.Geometry;

public class Point extends Geometry {
    private final double[] coordinates;

    public Point(int subType) {
        super(TYPES.POINT, subType);
        coordinates = new double[subType == SUBTYPES.GEOM3D ? 3 : 2];
    }

    public int getDimension() {
        return coordinates.length;
    }

    public double getCoordinateAt(int dimension) {
        return coordinates[dimension];
    }

    /** Throws where the point has no such dimension, as the third of a 2D point. */
    public void setCoordinateAt(int dimension, double value) {
        coordinates[dimension] = value;
    }
}
