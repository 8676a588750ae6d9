// Stand-in for gvSIG's geometry library (org.gvsig.fmap.geom), the host's: only what the GeometriesTo2D addon calls.
package org.gvsig.fmap.geom.aggregate;

import java.util.ArrayList;
import java.util.List;

import org.gvsig.fmap.geom.Geometry;

public class MultiPrimitive extends Geometry {
    private final List<Geometry> primitives = new ArrayList<Geometry>();

    public MultiPrimitive(int type, int subType) {
        super(type, subType);
    }

    public int getPrimitivesNumber() {
        return primitives.size();
    }

    public Geometry getPrimitiveAt(int index) {
        return primitives.get(index);
    }

    public void addPrimitive(Geometry primitive) {
        primitives.add(primitive);
    }
}
