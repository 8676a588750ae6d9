# Stand-in for gvSIG's gvsig.libs.toolbox, the host's: only what the GeometriesTo2D addon calls. A process
# keeps its characteristics, parameters and progress; the toolbox shows the registered processes by name.

registered = {}
shown = {}


class Parameters(object):
    def __init__(self):
        self.descriptions = []
        self.values = {}

    def addInputVectorLayer(self, name, description, shapeType, mandatory):
        self.descriptions.append((name, description))

    def addFilepath(self, name, description, *options):
        self.descriptions.append((name, description))

    def getParameterValueAsVectorLayer(self, name):
        return self.values[name]

    def getParameterValueAsString(self, name):
        return self.values.get(name, "")


class ToolboxProcess(object):
    def __init__(self):
        self.parameters = Parameters()
        self.name = self.group = self.provider = None
        self.userCanDefineAnalysisExtent = True
        self.rangeOfValues = (0, 0)
        self.progress = 0
        self.canceled = False
        self.defineCharacteristics()

    def setName(self, name):
        self.name = name

    def setGroup(self, group):
        self.group = group

    def setUserCanDefineAnalysisExtent(self, userCanDefineAnalysisExtent):
        self.userCanDefineAnalysisExtent = userCanDefineAnalysisExtent

    def getParameters(self):
        return self.parameters

    def setRangeOfValues(self, minimum, maximum):
        self.rangeOfValues = (minimum, maximum)

    def next(self):
        self.progress += 1

    def isCanceled(self):
        return self.canceled

    def selfregister(self, provider):
        self.provider = provider
        registered[self.name] = self

    def updateToolbox(self):
        shown.clear()
        shown.update(registered)
