// Stand-in for SEXTANTE's NameAndIcon, the host's: the GeometriesTo2D addon imports it and calls nothing of it.
package es.unex.sextante.gui.core;

public class NameAndIcon {
}
