# Stand-in for gvSIG's gvsig.libs package, the host's; its toolbox module is beside this file.
