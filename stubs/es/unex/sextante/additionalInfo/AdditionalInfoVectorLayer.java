// Stand-in for SEXTANTE's AdditionalInfoVectorLayer, the host's: only the constant the GeometriesTo2D addon reads.
package es.unex.sextante.additionalInfo;

public class AdditionalInfoVectorLayer {
    public static final int SHAPE_TYPE_ANY = -1;
}
