// Stand-in for gvSIG's GeoProcessLocator, the host's: the GeometriesTo2D addon imports it and calls nothing of it.
package org.gvsig.geoprocess.lib.api;

public class GeoProcessLocator {
}
