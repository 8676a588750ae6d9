# Stand-in for gvSIG's gvsig.geom, the host's: the geometry subtype that the GeometriesTo2D addon names.
from org.gvsig.fmap.geom import Geometry

D2 = Geometry.SUBTYPES.GEOM2D
