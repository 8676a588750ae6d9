// Stand-in for gvSIG's geometry library (org.gvsig.fmap.geom), the host's: only what the GeometriesTo2D addon calls.
package org.gvsig.fmap.geom.primitive;

import java.util.ArrayList;
import java.util.List;

/** Its vertices are those of its outer ring. */
public class Polygon extends Line {
    private final List<Line> interiorRings = new ArrayList<Line>();

    public Polygon(int subType) {
        super(TYPES.SURFACE, subType);
    }

    public int getNumInteriorRings() {
        return interiorRings.size();
    }

    public Line getInteriorRing(int index) {
        return interiorRings.get(index);
    }

    public void addInteriorRing(Line ring) {
        interiorRings.add(ring);
    }
}
