// Stand-in for gvSIG's geometry library (org.gvsig.fmap.geom), the host's: only what the GeometriesTo2D addon calls.
package org.gvsig.fmap.geom;

public class GeometryLocator {
    private static final GeometryManager geometryManager = new GeometryManager();

    public static GeometryManager getGeometryManager() {
        return geometryManager;
    }
}
