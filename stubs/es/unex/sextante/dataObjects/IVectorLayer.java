// Stand-in for SEXTANTE's IVectorLayer, the host's: the GeometriesTo2D addon imports it and calls nothing of it.
package es.unex.sextante.dataObjects;

public interface IVectorLayer {
}
