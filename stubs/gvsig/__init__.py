# Stand-in for gvSIG Desktop 2.4's scripting library (the gvsig module), the host's: only what the
# GeometriesTo2D addon calls. A layer keeps its path and its features in memory: writing shapefiles is
# gvSIG's and is not rebuilt.
import tempfile


def getTempFile(name, ext):
    """A new path in the temporary folder, ending in ext."""
    return tempfile.mktemp(ext, name)


def createFeatureType(featureType):
    """An editable copy of featureType."""
    return FeatureType([FeatureAttribute(attribute.name, attribute.geometryType, attribute.geometrySubType)
                        for attribute in featureType.attributes])


def createShape(featureType, path):
    """A new layer of that feature type at path."""
    return Layer(featureType, path)


def currentView():
    return view


class View(object):
    def __init__(self):
        self.layers = []

    def addLayer(self, layer):
        self.layers.append(layer)


view = View()


class FeatureAttribute(object):
    def __init__(self, name, geometryType=None, geometrySubType=None):
        self.name = name
        self.geometryType = geometryType
        self.geometrySubType = geometrySubType

    def getGeometryType(self):
        return self.geometryType

    def setGeometryType(self, geometryType, geometrySubType):
        self.geometryType = geometryType
        self.geometrySubType = geometrySubType


class FeatureType(object):
    def __init__(self, attributes):
        self.attributes = attributes

    def get(self, name):
        for attribute in self.attributes:
            if attribute.name == name:
                return attribute


class Feature(object):
    def __init__(self, values):
        self.values = values

    def getDefaultGeometry(self):
        return self.values["GEOMETRY"]

    def set(self, name, value):
        self.values[name] = value


class FeatureSet(list):
    def getSize(self):
        return len(self)


class Layer(object):
    """A layer and its feature store in one."""
    def __init__(self, featureType, path):
        self.featureType = featureType
        self.path = path
        self.features = []
        self.editing = False

    def edit(self):
        self.editing = True

    def finishEditing(self):
        self.editing = False

    def getFeatureStore(self):
        return self

    def getFeatureSet(self):
        return FeatureSet(self.features)

    def getDefaultFeatureType(self):
        return self.featureType

    def createNewFeature(self, feature):
        """A new feature carrying the values of feature."""
        return Feature(dict(feature.values))

    def insert(self, feature):
        self.features.append(feature)
