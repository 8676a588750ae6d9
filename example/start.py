# The start: it does gvSIG Desktop's part, and no more, to load the GeometriesTo2D addon and run its tool.
# Usage (see the README): jython example/start.py GEOMETRIES.wkt [OUTPUT_PATH]
# It loads the file, one WKT geometry a line, as a layer; imports the addon's script and calls its main() as
# gvSIG's scripting does; prints the tool that the toolbox shows; runs it on the layer, writing to the output
# path; then prints each layer of the current view.
import sys

import gvsig
from gvsig.libs import toolbox
from java.lang import Double
from org.gvsig.fmap.geom import Geometry, GeometryLocator
from org.gvsig.fmap.geom.aggregate import MultiPrimitive
from org.gvsig.fmap.geom.primitive import Point, Polygon
from org.locationtech.jts.io import WKTReader

TYPES = {"Point": Geometry.TYPES.POINT, "LineString": Geometry.TYPES.CURVE, "Polygon": Geometry.TYPES.SURFACE,
         "MultiPoint": Geometry.TYPES.MULTIPOINT, "MultiLineString": Geometry.TYPES.MULTICURVE,
         "MultiPolygon": Geometry.TYPES.MULTISURFACE}
SUBTYPES = {Geometry.SUBTYPES.GEOM2D: "2D", Geometry.SUBTYPES.GEOM3D: "3D"}


def toPoint(coordinate, subType):
    point = GeometryLocator.getGeometryManager().create(Geometry.TYPES.POINT, subType)
    for i in range(point.getDimension()):
        point.setCoordinateAt(i, coordinate.getOrdinate(i))
    return point


def toLine(type, coordinates, subType):
    line = GeometryLocator.getGeometryManager().create(type, subType)
    for coordinate in coordinates:
        line.addVertex(toPoint(coordinate, subType))
    return line


def toGeometry(jtsGeometry):
    """The gvSIG geometry of a JTS geometry."""
    subType = Geometry.SUBTYPES.GEOM2D if Double.isNaN(jtsGeometry.getCoordinate().getZ()) else Geometry.SUBTYPES.GEOM3D
    kind = jtsGeometry.getGeometryType()
    if kind == "Point":
        return toPoint(jtsGeometry.getCoordinate(), subType)
    if kind == "LineString":
        return toLine(Geometry.TYPES.CURVE, jtsGeometry.getCoordinates(), subType)
    if kind == "Polygon":
        polygon = toLine(Geometry.TYPES.SURFACE, jtsGeometry.getExteriorRing().getCoordinates(), subType)
        for i in range(jtsGeometry.getNumInteriorRing()):
            polygon.addInteriorRing(toLine(Geometry.TYPES.CURVE, jtsGeometry.getInteriorRingN(i).getCoordinates(), subType))
        return polygon
    multi = GeometryLocator.getGeometryManager().create(TYPES[kind], subType)
    for i in range(jtsGeometry.getNumGeometries()):
        multi.addPrimitive(toGeometry(jtsGeometry.getGeometryN(i)))
    return multi


def loadLayer(path):
    """A layer of the file's WKT geometries, with Z, one a line, each feature with its line number as ID."""
    featureType = gvsig.FeatureType([gvsig.FeatureAttribute("ID"),
                                     gvsig.FeatureAttribute("GEOMETRY", Geometry.TYPES.GEOMETRY, Geometry.SUBTYPES.GEOM3D)])
    layer = gvsig.createShape(featureType, path)
    layer.edit()
    reader = WKTReader()
    for number, line in enumerate(open(path)):
        if line.strip():
            layer.insert(gvsig.Feature({"ID": number + 1, "GEOMETRY": toGeometry(reader.read(line))}))
    layer.finishEditing()
    return layer


def loadAddon():
    """Imports the addon's script and calls its main(), as gvSIG's scripting does."""
    sys.path.append("__pyclasspath__/addons/GeometriesTo2D")
    import geometriesTo2D
    geometriesTo2D.main()
    return geometriesTo2D


def coordinates(geometry):
    if isinstance(geometry, Point):
        return tuple(geometry.getCoordinateAt(i) for i in range(geometry.getDimension()))
    if isinstance(geometry, MultiPrimitive):
        return [coordinates(geometry.getPrimitiveAt(i)) for i in range(geometry.getPrimitivesNumber())]
    vertices = [coordinates(geometry.getVertex(i)) for i in range(geometry.getNumVertices())]
    if isinstance(geometry, Polygon):
        return [vertices] + [coordinates(geometry.getInteriorRing(i)) for i in range(geometry.getNumInteriorRings())]
    return vertices


def describe(geometry):
    """The geometry's type, subtype and coordinates."""
    geometryType = geometry.getGeometryType()
    typeName = [name for name, type in TYPES.items() if type == geometryType.getType()][0]
    return "%s %s %s" % (typeName, SUBTYPES[geometryType.getSubType()], coordinates(geometry))


if __name__ == "__main__":
    loadAddon()
    for tool in toolbox.shown.values():
        print "Tool: %s (group %s)" % (tool.name, tool.group)
        tool.getParameters().values["studyAreaNameVector"] = loadLayer(sys.argv[1])
        tool.getParameters().values["outputFilePath"] = sys.argv[2] if len(sys.argv) > 2 else ""
        tool.processAlgorithm()
    for layer in gvsig.currentView().layers:
        print "Layer: %s" % layer.path
        for feature in layer.features:
            print "  %s" % describe(feature.getDefaultGeometry())
