# Stand-in for gvSIG's gvsig.uselib, the host's. use_plugin(name) makes a gvSIG plugin's classes importable
# by a script; here the stand-ins of those classes are on the class path already, so it has nothing to load.


def use_plugin(name):
    pass
