# Tests of the GeometriesTo2D addon, loaded as the start loads it; GeometriesTo2DTest runs each test function.
import sys
import tempfile

sys.path.append("example")
import gvsig
import start
from gvsig.libs import toolbox
from org.gvsig.fmap.geom import Geometry, GeometryLocator

geometriesTo2D = start.loadAddon()


def newTool(outputFilePath):
    """The tool, set to transform the example layer, with the current view emptied."""
    del gvsig.currentView().layers[:]
    tool = geometriesTo2D.TransformGeometriesTo2D()
    tool.getParameters().values["studyAreaNameVector"] = start.loadLayer("example/geometries.wkt")
    tool.getParameters().values["outputFilePath"] = outputFilePath
    return tool


def to2D(coordinates):
    if isinstance(coordinates, tuple):
        return coordinates[:2]
    return [to2D(part) for part in coordinates]


def test_main_registers_the_tool_that_the_toolbox_shows():
    toolbox.registered.clear()
    toolbox.shown.clear()
    geometriesTo2D.main()
    assert len(toolbox.shown) == 1, toolbox.shown
    tool = toolbox.shown.values()[0]
    assert (tool.name, tool.group, tool.provider) == ("Transform to 2D geometries", "Transform", "Scripting")
    names = [name for name, description in tool.getParameters().descriptions]
    assert names == ["studyAreaNameVector", "outputFilePath"], names


def test_process_algorithm_copies_every_feature_in_2D_into_a_new_layer_of_the_view():
    tool = newTool("target/result")
    assert tool.processAlgorithm()
    layers = gvsig.currentView().layers
    assert [layer.path for layer in layers] == ["target/result.shp"]
    features = tool.getParameters().values["studyAreaNameVector"].features
    assert len(layers[0].features) == len(features) == 4
    for feature, copy in zip(features, layers[0].features):
        geometry, geometry2D = feature.getDefaultGeometry(), copy.getDefaultGeometry()
        assert geometry2D.getGeometryType().getType() == geometry.getGeometryType().getType()
        assert geometry2D.getGeometryType().getSubType() == Geometry.SUBTYPES.GEOM2D
        assert start.coordinates(geometry2D) == to2D(start.coordinates(geometry)), start.describe(geometry2D)
        assert copy.values["ID"] == feature.values["ID"]
    hole = layers[0].features[2].getDefaultGeometry().getInteriorRing(0)
    assert hole.getGeometryType().getSubType() == Geometry.SUBTYPES.GEOM2D
    assert layers[0].featureType.get("GEOMETRY").geometrySubType == Geometry.SUBTYPES.GEOM2D
    assert tool.progress == 4 and tool.rangeOfValues == (0, 4)


def test_output_path_is_a_new_temp_shapefile_when_empty_and_kept_when_it_ends_in_shp():
    newTool("").processAlgorithm()
    path = gvsig.currentView().layers[0].path
    assert path.startswith(tempfile.gettempdir()) and path.endswith(".shp"), path
    newTool("target/result.shp").processAlgorithm()
    assert gvsig.currentView().layers[0].path == "target/result.shp"


def test_cancelling_stops_after_the_current_feature_and_adds_no_layer():
    tool = newTool("target/result")
    tool.isCanceled = lambda: tool.progress == 2
    created = []
    createShape = gvsig.createShape
    gvsig.createShape = lambda featureType, path: created.append(createShape(featureType, path)) or created[-1]
    try:
        tool.processAlgorithm()
    finally:
        gvsig.createShape = createShape
    assert len(created[0].features) == 2
    assert not created[0].editing
    assert gvsig.currentView().layers == []


def test_insert_vertex_with_no_transform_copies_a_3D_polygon_and_its_hole():
    polygon = start.loadLayer("example/geometries.wkt").features[2].getDefaultGeometry()
    copy = GeometryLocator.getGeometryManager().create(Geometry.TYPES.SURFACE, Geometry.SUBTYPES.GEOM3D)
    geometriesTo2D.insertVertexFromGeometryInGeometry(polygon, copy)
    assert start.coordinates(copy) == start.coordinates(polygon), start.describe(copy)
    assert len(start.coordinates(copy)[1][0]) == 3
