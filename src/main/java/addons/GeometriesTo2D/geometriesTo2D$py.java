/*
 * Runs a Python geoprocessing script on the Jython runtime. Each function body of the script is a
 * Java method with its own PyCode, registered in the constructor, and call_function maps a code's
 * index to the method that runs it. Running the module body imports gvSIG and SEXTANTE classes,
 * loads the geoprocess plugin, and binds the class TransformGeometriesTo2D, three helper functions
 * and main as module names. When the toolbox runs the process, processAlgorithm resolves the input
 * store and output path and calls process. process writes each feature to a new shapefile, with
 * its geometry rebuilt vertex by vertex through insertVertexFromGeometryInGeometry and
 * transformPointTo2D. The static code fields are shared by all instances and are overwritten by
 * each new construction, so the constructor must run before any of them is used.
 */
package addons.GeometriesTo2D;

import java.util.Arrays;

import org.python.compiler.APIVersion;
import org.python.compiler.Filename;
import org.python.compiler.MTime;
import org.python.core.CodeBootstrap;
import org.python.core.CodeFlag;
import org.python.core.CodeLoader;
import org.python.core.Py;
import org.python.core.PyCode;
import org.python.core.PyFrame;
import org.python.core.PyFunction;
import org.python.core.PyFunctionTable;
import org.python.core.PyList;
import org.python.core.PyObject;
import org.python.core.PyRunnable;
import org.python.core.PyRunnableBootstrap;
import org.python.core.PyString;
import org.python.core.ThreadState;
import org.python.core.imp;

@Filename("/home/user/gvSIG/plugins/org.gvsig.scripting.app.mainplugin/2.4.0/scripts/addons/GeometriesTo2D/geometriesTo2D.py")
@MTime(1531149972000L)
@APIVersion(37)
public class geometriesTo2D$py extends PyFunctionTable implements PyRunnable {
   /**
    * Last constructed instance. Every PyCode below is created with it as its function table, so
    * executing any of those codes ends up in call_function on this object.
    */
   static geometriesTo2D$py instance;
   /**
    * Code for the module body, at index 0, which runs through runModule and is returned by
    * getMain.
    */
   static PyCode mainCode;
   /**
    * Code for the class body and for each function. The number after the $ equals the index passed
    * to Py.newCode and the case that call_function switches on.
    */
   static PyCode TransformGeometriesTo2D$1;
   static PyCode defineCharacteristics$2;
   static PyCode processAlgorithm$3;
   static PyCode transformPointTo2D$4;
   static PyCode process$5;
   static PyCode insertVertexFromGeometryInGeometry$6;
   static PyCode main$7;

   /**
    * Builds one PyCode per body, each with its argument count, local names, display name, starting
    * source line and the index that call_function later receives. instance is assigned first
    * because every newCode call takes it as the function table.
    */
   public geometriesTo2D$py(String filename) {
      instance = this;
      // The module body has no arguments and no optimized flag, so it reads and writes names
      // through the frame's name dictionary (setlocal by name, getname) rather than through
      // numbered slots.
      mainCode = Py.newCode(0, new String[0], filename, "<module>", 0, false, false, instance, 0, null, null, 0, CodeFlag.CO_GENERATOR_ALLOWED.flag);
      TransformGeometriesTo2D$1 = Py.newCode(0, new String[0], filename, "TransformGeometriesTo2D", 29, false, false, instance, 1, null, null, 0, CodeFlag.CO_GENERATOR_ALLOWED.flag);
      // The order of names in these arrays fixes the slot numbers used by frame.getlocal(n) and
      // setlocal(n) in the bodies. For defineCharacteristics, slot 0 is self, 1 the i18n manager
      // and 2 the parameters, so reordering an array without changing those indices would bind the
      // wrong values.
      String[] defineCharacteristicsLocals = new String[]{"self", "i18nManager", "params"};
      defineCharacteristics$2 = Py.newCode(1, defineCharacteristicsLocals, filename, "defineCharacteristics", 30, false, false, instance, 2, null, null, 0, CodeFlag.CO_OPTIMIZED.flag | CodeFlag.CO_GENERATOR_ALLOWED.flag);
      String[] processAlgorithmLocals = new String[]{"self", "params", "studyAreaNameVector", "outputFilePath"};
      processAlgorithm$3 = Py.newCode(1, processAlgorithmLocals, filename, "processAlgorithm", 40, false, false, instance, 3, null, null, 0, CodeFlag.CO_OPTIMIZED.flag | CodeFlag.CO_GENERATOR_ALLOWED.flag);
      String[] transformPointLocals = new String[]{"iVertex", "nv", "d"};
      // With an argument count of 2, the vertex and the target point are parameters and the third
      // name is the loop's dimension index.
      transformPointTo2D$4 = Py.newCode(2, transformPointLocals, filename, "transformPointTo2D", 52, false, false, instance, 4, null, null, 0, CodeFlag.CO_OPTIMIZED.flag | CodeFlag.CO_GENERATOR_ALLOWED.flag);
      // Three parameters followed by fourteen locals. process$5 reaches them by slot: for example,
      // slot 5 holds the input feature set and slot 9 the new shape layer.
      String[] processLocals = new String[]{"selfStatus", "store", "outputFilePath", "method", "geomManager", "fset", "nsch", "transformMethod", "subtype", "ns", "f", "fg", "nm", "i", "iPol", "np", "nf"};
      process$5 = Py.newCode(3, processLocals, filename, "process", 64, false, false, instance, 5, null, null, 0, CodeFlag.CO_OPTIMIZED.flag | CodeFlag.CO_GENERATOR_ALLOWED.flag);
      // The body uses slot 5 for the vertex index and slot 6 for the vertex fetched with it. It
      // uses slot 8 for the interior ring index and slot 9 for the ring itself.
      String[] insertVertexLocals = new String[]{"iPol", "np", "transformMethod", "geomManager", "d", "v", "iVertex", "nv", "r", "iRing", "nr"};
      insertVertexFromGeometryInGeometry$6 = Py.newCode(3, insertVertexLocals, filename, "insertVertexFromGeometryInGeometry", 112, false, false, instance, 6, null, null, 0, CodeFlag.CO_OPTIMIZED.flag | CodeFlag.CO_GENERATOR_ALLOWED.flag);
      String[] mainLocals = new String[]{"args", "process"};
      // main is the only code created with the varargs flag set, so it accepts any number of
      // positional arguments.
      main$7 = Py.newCode(1, mainLocals, filename, "main", 140, true, false, instance, 7, null, null, 0, CodeFlag.CO_OPTIMIZED.flag | CodeFlag.CO_GENERATOR_ALLOWED.flag);
   }

   /**
    * Entry used by the standalone main method to obtain the module body to run.
    */
   public PyCode getMain() {
      return mainCode;
   }

   /**
    * Runs the module as a standalone Jython program. The instance is built with a fixed module
    * name, and Py.runMain executes its module code with the command-line arguments.
    */
   public static void main(String[] args) throws Exception {
      Py.runMain(CodeLoader.createSimpleBootstrap(new geometriesTo2D$py("addons/GeometriesTo2D/geometriesTo2D$py").getMain()), args);
   }

   /**
    * Lets the Jython runtime create this class by reflection through its String filename
    * constructor when the module is loaded.
    */
   public static CodeBootstrap getCodeBootstrap() {
      return PyRunnableBootstrap.getFilenameConstructorReflectionBootstrap(geometriesTo2D$py.class);
   }

   /**
    * Called by the runtime whenever a PyCode built with this table executes, with index set to the
    * value given to Py.newCode. Any index outside 0 to 7 returns null.
    */
   public PyObject call_function(int index, PyFrame frame, ThreadState state) {
      switch (index) {
         case 0:
            return this.runModule(frame, state);
         case 1:
            return this.TransformGeometriesTo2D$1(frame, state);
         case 2:
            return this.defineCharacteristics$2(frame, state);
         case 3:
            return this.processAlgorithm$3(frame, state);
         case 4:
            return this.transformPointTo2D$4(frame, state);
         case 5:
            return this.process$5(frame, state);
         case 6:
            return this.insertVertexFromGeometryInGeometry$6(frame, state);
         case 7:
            return this.main$7(frame, state);
         default:
            return null;
      }
   }

   /**
    * Executes the module body top to bottom, binding every import, the class and the functions as
    * module names; frame.setline records the current source line for tracebacks. The class and
    * helper functions exist only after this has run, and it returns None.
    */
   public PyObject runModule(PyFrame frame, ThreadState state) {
      frame.setline(3);
      PyObject module = imp.importOne("gvsig", frame, -1);
      frame.setlocal("gvsig", module);
      module = null;
      frame.setline(5);
      String[] names = new String[]{"use_plugin"};
      PyObject[] imported = imp.importFrom("gvsig.uselib", names, frame, -1);
      PyObject value = imported[0];
      frame.setlocal("use_plugin", value);
      value = null;
      frame.setline(7);
      // Calls use_plugin with the geoprocess plugin name before the toolbox, SEXTANTE and
      // geoprocess names below are imported.
      frame.getname("use_plugin").__call__(state, PyString.fromInterned("org.gvsig.geoprocess.app.mainplugin"));
      frame.setline(9);
      module = imp.importOne("os", frame, -1);
      frame.setlocal("os", module);
      module = null;
      frame.setline(10);
      names = new String[]{"geom"};
      imported = imp.importFrom("gvsig", names, frame, -1);
      value = imported[0];
      frame.setlocal("geom", value);
      value = null;
      frame.setline(11);
      names = new String[]{"Geometry"};
      imported = imp.importFrom("org.gvsig.fmap.geom", names, frame, -1);
      value = imported[0];
      frame.setlocal("Geometry", value);
      value = null;
      frame.setline(12);
      names = new String[]{"GeometryLocator"};
      imported = imp.importFrom("org.gvsig.fmap.geom", names, frame, -1);
      value = imported[0];
      frame.setlocal("GeometryLocator", value);
      value = null;
      frame.setline(13);
      names = new String[]{"MultiPrimitive"};
      imported = imp.importFrom("org.gvsig.fmap.geom.aggregate", names, frame, -1);
      value = imported[0];
      frame.setlocal("MultiPrimitive", value);
      value = null;
      frame.setline(14);
      // A single importFrom for two names returns them in request order, Polygon at index 0 and
      // Point at index 1.
      names = new String[]{"Polygon", "Point"};
      imported = imp.importFrom("org.gvsig.fmap.geom.primitive", names, frame, -1);
      value = imported[0];
      frame.setlocal("Polygon", value);
      value = null;
      value = imported[1];
      frame.setlocal("Point", value);
      value = null;
      frame.setline(16);
      names = new String[]{"IVectorLayer"};
      imported = imp.importFrom("es.unex.sextante.dataObjects", names, frame, -1);
      value = imported[0];
      frame.setlocal("IVectorLayer", value);
      value = null;
      frame.setline(17);
      names = new String[]{"ToolboxProcess"};
      imported = imp.importFrom("gvsig.libs.toolbox", names, frame, -1);
      value = imported[0];
      frame.setlocal("ToolboxProcess", value);
      value = null;
      frame.setline(18);
      names = new String[]{"core"};
      imported = imp.importFrom("es.unex.sextante.gui", names, frame, -1);
      value = imported[0];
      frame.setlocal("core", value);
      value = null;
      frame.setline(19);
      names = new String[]{"NameAndIcon"};
      imported = imp.importFrom("es.unex.sextante.gui.core", names, frame, -1);
      value = imported[0];
      frame.setlocal("NameAndIcon", value);
      value = null;
      frame.setline(22);
      names = new String[]{"AdditionalInfoVectorLayer"};
      imported = imp.importFrom("es.unex.sextante.additionalInfo", names, frame, -1);
      value = imported[0];
      frame.setlocal("AdditionalInfoVectorLayer", value);
      value = null;
      frame.setline(26);
      names = new String[]{"GeoProcessLocator"};
      imported = imp.importFrom("org.gvsig.geoprocess.lib.api", names, frame, -1);
      value = imported[0];
      frame.setlocal("GeoProcessLocator", value);
      value = null;
      frame.setline(27);
      names = new String[]{"ToolsLocator"};
      imported = imp.importFrom("org.gvsig.tools", names, frame, -1);
      value = imported[0];
      frame.setlocal("ToolsLocator", value);
      value = null;
      frame.setline(29);
      // Creates the class from the namespace produced by TransformGeometriesTo2D$1, with
      // ToolboxProcess as its only base.
      PyObject[] bases = new PyObject[]{frame.getname("ToolboxProcess")};
      value = Py.makeClass("TransformGeometriesTo2D", bases, TransformGeometriesTo2D$1);
      frame.setlocal("TransformGeometriesTo2D", value);
      value = null;
      // Clears the bases array after makeClass, dropping this method's reference to the base
      // class.
      Arrays.fill(bases, null);
      frame.setline(52);
      // Each of the three helpers gets a one-element defaults array, so only its last parameter
      // defaults to None. Those are the target point of transformPointTo2D, the output path of
      // process and the transform of insertVertexFromGeometryInGeometry.
      PyObject[] defaults = new PyObject[]{frame.getname("None")};
      PyFunction function = new PyFunction(frame.f_globals, defaults, transformPointTo2D$4, (PyObject)null);
      frame.setlocal("transformPointTo2D", function);
      function = null;
      frame.setline(64);
      defaults = new PyObject[]{frame.getname("None")};
      function = new PyFunction(frame.f_globals, defaults, process$5, (PyObject)null);
      frame.setlocal("process", function);
      function = null;
      frame.setline(112);
      defaults = new PyObject[]{frame.getname("None")};
      function = new PyFunction(frame.f_globals, defaults, insertVertexFromGeometryInGeometry$6, (PyObject)null);
      frame.setlocal("insertVertexFromGeometryInGeometry", function);
      function = null;
      frame.setline(140);
      // main gets an empty defaults array.
      defaults = Py.EmptyObjects;
      function = new PyFunction(frame.f_globals, defaults, main$7, (PyObject)null);
      frame.setlocal("main", function);
      function = null;
      // f_lasti is set to -1 to mark the frame as finished before returning.
      frame.f_lasti = -1;
      return Py.None;
   }

   /**
    * Class body, run once inside makeClass. It stores the defining module's __name__ as __module__
    * and binds the two methods; the returned locals mapping becomes the class namespace.
    */
   public PyObject TransformGeometriesTo2D$1(PyFrame frame, ThreadState state) {
      PyObject value = frame.getname("__name__");
      frame.setlocal("__module__", value);
      value = null;
      frame.setline(30);
      // Neither method has defaults, so the same empty array serves both.
      PyObject[] defaults = Py.EmptyObjects;
      PyFunction function = new PyFunction(frame.f_globals, defaults, defineCharacteristics$2, (PyObject)null);
      frame.setlocal("defineCharacteristics", function);
      function = null;
      frame.setline(40);
      function = new PyFunction(frame.f_globals, defaults, processAlgorithm$3, (PyObject)null);
      frame.setlocal("processAlgorithm", function);
      function = null;
      return frame.getf_locals();
   }

   /**
    * Configures the process for the toolbox: a translated name and group, no user-defined analysis
    * extent, one input vector layer parameter and one output file path parameter. The keys
    * studyAreaNameVector and outputFilePath are the ones processAlgorithm reads back, so renaming
    * one side alone breaks the lookup.
    */
   public PyObject defineCharacteristics$2(PyFrame frame, ThreadState state) {
      frame.setline(31);
      // The i18n manager is kept in slot 1 and used for every translated label below.
      PyObject value = frame.getglobal("ToolsLocator").__getattr__("getI18nManager").__call__(state);
      frame.setlocal(1, value);
      value = null;
      frame.setline(33);
      PyObject method = frame.getlocal(0).__getattr__("setName");
      PyObject argument = frame.getlocal(1).__getattr__("getTranslation").__call__(state, PyString.fromInterned("_Transform_to_2D_geometries"));
      method.__call__(state, argument);
      argument = null;
      frame.setline(34);
      method = frame.getlocal(0).__getattr__("setGroup");
      argument = frame.getlocal(1).__getattr__("getTranslation").__call__(state, PyString.fromInterned("_Transform"));
      method.__call__(state, argument);
      argument = null;
      frame.setline(35);
      value = frame.getlocal(0).__getattr__("getParameters").__call__(state);
      frame.setlocal(2, value);
      value = null;
      frame.setline(36);
      method = frame.getlocal(0).__getattr__("setUserCanDefineAnalysisExtent");
      argument = frame.getglobal("False");
      method.__call__(state, argument);
      frame.setline(37);
      method = frame.getlocal(2).__getattr__("addInputVectorLayer");
      // The input layer accepts SHAPE_TYPE_ANY. Its key string is the one processAlgorithm passes
      // to getParameterValueAsVectorLayer.
      PyObject[] arguments = new PyObject[]{PyString.fromInterned("studyAreaNameVector"), frame.getlocal(1).__getattr__("getTranslation").__call__(state, PyString.fromInterned("_Transform_Layer")), frame.getglobal("AdditionalInfoVectorLayer").__getattr__("SHAPE_TYPE_ANY"), frame.getglobal("True")};
      method.__call__(state, arguments);
      method = null;
      frame.setline(38);
      method = frame.getlocal(2).__getattr__("addFilepath");
      // The output path parameter lists .shp as its only extension, and its three flags are passed
      // as False, False, True.
      arguments = new PyObject[]{PyString.fromInterned("outputFilePath"), frame.getlocal(1).__getattr__("getTranslation").__call__(state, PyString.fromInterned("_Output_Layer")), frame.getglobal("False"), frame.getglobal("False"), frame.getglobal("True"), new PyList(new PyObject[]{PyString.fromInterned(".shp")})};
      method.__call__(state, arguments);
      method = null;
      frame.f_lasti = -1;
      return Py.None;
   }

   /**
    * Reads the two parameters back, normalises the output path, and hands the feature store to
    * process with self as the status object for progress and cancel checks. It returns True once
    * process returns, including when process stopped on cancel.
    */
   public PyObject processAlgorithm$3(PyFrame frame, ThreadState state) {
      frame.setline(41);
      PyObject value = frame.getlocal(0).__getattr__("getParameters").__call__(state);
      frame.setlocal(1, value);
      value = null;
      frame.setline(42);
      // Only the layer's feature store is kept; the layer object itself is not used again.
      value = frame.getlocal(1).__getattr__("getParameterValueAsVectorLayer").__call__(state, PyString.fromInterned("studyAreaNameVector")).__getattr__("getFeatureStore").__call__(state);
      frame.setlocal(2, value);
      value = null;
      frame.setline(43);
      value = frame.getlocal(1).__getattr__("getParameterValueAsString").__call__(state, PyString.fromInterned("outputFilePath"));
      frame.setlocal(3, value);
      value = null;
      frame.setline(44);
      // An empty path becomes a temporary shapefile named from result_geometries. A non-empty path
      // without the extension gets .shp appended: out/roads becomes out/roads.shp, while
      // out/roads.shp is left as it is.
      PyObject condition = frame.getlocal(3)._eq(PyString.fromInterned(""));
      if (condition.__nonzero__()) {
         frame.setline(45);
         value = frame.getglobal("gvsig").__getattr__("getTempFile").__call__(state, PyString.fromInterned("result_geometries"), PyString.fromInterned(".shp"));
         frame.setlocal(3, value);
         value = null;
      } else {
         frame.setline(46);
         condition = frame.getlocal(3).__getattr__("endswith").__call__(state, PyString.fromInterned(".shp")).__not__();
         if (condition.__nonzero__()) {
            frame.setline(47);
            value = frame.getlocal(3)._add(PyString.fromInterned(".shp"));
            frame.setlocal(3, value);
            value = null;
         }
      }

      frame.setline(48);
      // The path passed here is either a temporary file or the normalised string, so process does
      // not reach its own None fallback from this call.
      frame.getglobal("process").__call__(state, frame.getlocal(0), frame.getlocal(2), frame.getlocal(3));
      frame.setline(49);
      value = frame.getglobal("True");
      frame.f_lasti = -1;
      return value;
   }

   /**
    * Copies a vertex's coordinates into a point and returns that point. When no target is given,
    * it first creates a new point of the vertex's geometry type.
    * insertVertexFromGeometryInGeometry calls it with one argument for each vertex of a line or
    * polygon, and with two for a lone point, so that the copy goes into the target already built
    * there.
    */
   public PyObject transformPointTo2D$4(PyFrame frame, ThreadState state) {
      frame.setline(53);
      PyObject condition = frame.getlocal(1)._is(frame.getglobal("None"));
      if (condition.__nonzero__()) {
         frame.setline(54);
         // The new point keeps the source's geometry type but always takes the GEOM2D subtype,
         // whatever the source subtype was.
         PyObject value = frame.getglobal("GeometryLocator").__getattr__("getGeometryManager").__call__(state).__getattr__("create").__call__(state, frame.getlocal(0).__getattr__("getGeometryType").__call__(state).__getattr__("getType").__call__(state), frame.getglobal("Geometry").__getattr__("SUBTYPES").__getattr__("GEOM2D"));
         frame.setlocal(1, value);
         value = null;
      }

      frame.setline(56);
      // The loop runs over the dimensions of the source, not of the target, so a source with more
      // dimensions than the target requests indices the target may not hold.
      PyObject dimensions = frame.getglobal("range").__call__(state, Py.newInteger(0), frame.getlocal(0).__getattr__("getDimension").__call__(state)).__iter__();

      while(true) {
         frame.setline(56);
         PyObject dimension = dimensions.__iternext__();
         if (dimension == null) {
            frame.setline(62);
            PyObject value = frame.getlocal(1);
            frame.f_lasti = -1;
            return value;
         }

         frame.setlocal(2, dimension);

         // Coordinates that cannot be copied are skipped
         try {
            frame.setline(58);
            frame.getlocal(1).__getattr__("setCoordinateAt").__call__(state, frame.getlocal(2), frame.getlocal(0).__getattr__("getCoordinateAt").__call__(state, frame.getlocal(2)));
         } catch (Throwable e) {
            // The error is recorded on the frame and not rethrown, so the loop continues. For a
            // source of dimension 3 whose copy at index 2 raises, the returned point still has
            // indices 0 and 1 set.
            Py.setException(e, frame);
            frame.setline(60);
         }
      }
   }

   /**
    * Writes a new shapefile layer holding every feature of store with its geometry rebuilt,
    * reporting progress and checking cancel through selfStatus. The output feature type comes from
    * the input's default type with only the GEOMETRY attribute's subtype replaced. The new layer
    * is added to the current view only when the loop ends without cancel.
    */
   public PyObject process$5(PyFrame frame, ThreadState state) {
      frame.setline(66);
      // With the method name set to transformPointTo2D, the test below selects transformPointTo2D
      // as the transform and geom.D2 as the output subtype.
      PyObject value = PyString.fromInterned("transformPointTo2D");
      frame.setlocal(3, value);
      value = null;
      frame.setline(68);
      value = frame.getglobal("GeometryLocator").__getattr__("getGeometryManager").__call__(state);
      frame.setlocal(4, value);
      value = null;
      frame.setline(70);
      value = frame.getlocal(1).__getattr__("getFeatureSet").__call__(state);
      frame.setlocal(5, value);
      value = null;
      frame.setline(71);
      // nsch is built from the input's default feature type; only its GEOMETRY attribute is
      // changed afterwards.
      value = frame.getglobal("gvsig").__getattr__("createFeatureType").__call__(state, frame.getlocal(1).__getattr__("getDefaultFeatureType").__call__(state));
      frame.setlocal(6, value);
      value = null;
      frame.setline(73);
      PyObject condition = frame.getlocal(3)._eq(PyString.fromInterned("transformPointTo2D"));
      if (condition.__nonzero__()) {
         frame.setline(74);
         value = frame.getglobal("transformPointTo2D");
         frame.setlocal(7, value);
         value = null;
         frame.setline(75);
         value = frame.getglobal("geom").__getattr__("D2");
         frame.setlocal(8, value);
         value = null;
      } else {
         frame.setline(77);
         value = frame.getglobal("None");
         frame.setlocal(7, value);
         value = null;
         frame.setline(78);
         value = frame.getlocal(6).__getattr__("get").__call__(state, PyString.fromInterned("GEOMETRY")).__getattr__("getGeometrySubType").__call__(state);
         frame.setlocal(8, value);
         value = null;
      }

      frame.setline(80);
      // Keeps the GEOMETRY attribute's own geometry type and replaces only its subtype with the
      // one chosen above.
      frame.getlocal(6).__getattr__("get").__call__(state, PyString.fromInterned("GEOMETRY")).__getattr__("setGeometryType").__call__(state, frame.getlocal(6).__getattr__("get").__call__(state, PyString.fromInterned("GEOMETRY")).__getattr__("getGeometryType").__call__(state), frame.getlocal(8));
      frame.setline(81);
      // Falls back to a temporary shapefile when no output path is passed.
      condition = frame.getlocal(2)._is(frame.getglobal("None"));
      if (condition.__nonzero__()) {
         frame.setline(82);
         value = frame.getglobal("gvsig").__getattr__("getTempFile").__call__(state, PyString.fromInterned("result_geometries"), PyString.fromInterned(".shp"));
         frame.setlocal(2, value);
         value = null;
      }

      frame.setline(83);
      // Creates the shapefile from the adjusted feature type and opens it for editing. The inserts
      // below happen in edit mode, and finishEditing closes it on both exit paths.
      value = frame.getglobal("gvsig").__getattr__("createShape").__call__(state, frame.getlocal(6), frame.getlocal(2));
      frame.setlocal(9, value);
      value = null;
      frame.setline(84);
      frame.getlocal(9).__getattr__("edit").__call__(state);
      frame.setline(85);
      // From here slot 1 holds the output store, not the input. The input features stay reachable
      // only because fset was taken from the input store first; moving the getFeatureSet call
      // below this point would read from the output store instead.
      value = frame.getlocal(9).__getattr__("getFeatureStore").__call__(state);
      frame.setlocal(1, value);
      value = null;
      frame.setline(86);
      // Progress runs from 0 to the input feature count, and next advances it once per feature.
      frame.getlocal(0).__getattr__("setRangeOfValues").__call__(state, Py.newInteger(0), frame.getlocal(5).__getattr__("getSize").__call__(state));
      frame.setline(87);
      PyObject features = frame.getlocal(5).__iter__();

      while(true) {
         frame.setline(87);
         PyObject feature = features.__iternext__();
         if (feature == null) {
            // After the last feature, editing is closed and the layer is added to the current
            // view. With zero input features the loop ends at once, so an empty layer is still
            // created and added.
            frame.setline(109);
            frame.getlocal(9).__getattr__("finishEditing").__call__(state);
            frame.setline(110);
            frame.getglobal("gvsig").__getattr__("currentView").__call__(state).__getattr__("addLayer").__call__(state, frame.getlocal(9));
            frame.f_lasti = -1;
            return Py.None;
         }

         frame.setlocal(10, feature);
         frame.setline(88);
         frame.getlocal(0).__getattr__("next").__call__(state);
         frame.setline(89);
         value = frame.getlocal(10).__getattr__("getDefaultGeometry").__call__(state);
         frame.setlocal(11, value);
         value = null;
         frame.setline(91);
         // When no subtype is set, the first feature's geometry subtype is adopted. Slot 8 is not
         // reset inside the loop, so that subtype is reused for every later feature.
         condition = frame.getlocal(8)._eq(frame.getglobal("None"));
         if (condition.__nonzero__()) {
            frame.setline(92);
            value = frame.getlocal(11).__getattr__("getGeometryType").__call__(state).__getattr__("getSubType").__call__(state);
            frame.setlocal(8, value);
            value = null;
         }

         frame.setline(93);
         // The new geometry has the same type as the source geometry and the chosen subtype.
         value = frame.getlocal(4).__getattr__("create").__call__(state, frame.getlocal(11).__getattr__("getGeometryType").__call__(state).__getattr__("getType").__call__(state), frame.getlocal(8));
         frame.setlocal(12, value);
         value = null;
         frame.setline(95);
         // Multi-geometries are rebuilt part by part: each primitive gets its own empty geometry
         // of its type, which insertVertexFromGeometryInGeometry fills before it is added to the
         // new aggregate. For example, a source with 3 primitives leads to 3 addPrimitive calls,
         // in index order.
         condition = frame.getglobal("isinstance").__call__(state, frame.getlocal(11), frame.getglobal("MultiPrimitive"));
         if (condition.__nonzero__()) {
            frame.setline(96);
            PyObject primitives = frame.getglobal("range").__call__(state, Py.newInteger(0), frame.getlocal(11).__getattr__("getPrimitivesNumber").__call__(state)).__iter__();

            while(true) {
               frame.setline(96);
               PyObject primitive = primitives.__iternext__();
               if (primitive == null) {
                  break;
               }

               frame.setlocal(13, primitive);
               frame.setline(97);
               primitive = frame.getlocal(11).__getattr__("getPrimitiveAt").__call__(state, frame.getlocal(13));
               frame.setlocal(14, primitive);
               primitive = null;
               frame.setline(98);
               primitive = frame.getlocal(4).__getattr__("create").__call__(state, frame.getlocal(14).__getattr__("getGeometryType").__call__(state).__getattr__("getType").__call__(state), frame.getlocal(8));
               frame.setlocal(15, primitive);
               primitive = null;
               frame.setline(99);
               frame.getglobal("insertVertexFromGeometryInGeometry").__call__(state, frame.getlocal(14), frame.getlocal(15), frame.getlocal(7));
               frame.setline(100);
               frame.getlocal(12).__getattr__("addPrimitive").__call__(state, frame.getlocal(15));
            }
         } else {
            frame.setline(102);
            // A single geometry is filled directly into the geometry just created.
            frame.getglobal("insertVertexFromGeometryInGeometry").__call__(state, frame.getlocal(11), frame.getlocal(12), frame.getlocal(7));
         }

         frame.setline(103);
         // The output feature is created from the input feature, and its GEOMETRY value is then
         // replaced by the rebuilt geometry before insert.
         value = frame.getlocal(1).__getattr__("createNewFeature").__call__(state, frame.getlocal(10));
         frame.setlocal(16, value);
         value = null;
         frame.setline(104);
         frame.getlocal(16).__getattr__("set").__call__(state, PyString.fromInterned("GEOMETRY"), frame.getlocal(12));
         frame.setline(105);
         frame.getlocal(1).__getattr__("insert").__call__(state, frame.getlocal(16));
         frame.setline(106);
         // Cancel is checked only after the current feature is inserted, so that feature is kept.
         // Editing is then finished and True returned, and on this path the layer is not added to
         // the view.
         condition = frame.getlocal(0).__getattr__("isCanceled").__call__(state)._eq(frame.getglobal("True"));
         if (condition.__nonzero__()) {
            frame.setline(107);
            frame.getlocal(9).__getattr__("finishEditing").__call__(state);
            frame.setline(108);
            value = frame.getglobal("True");
            frame.f_lasti = -1;
            return value;
         }
      }
   }

   /**
    * Fills the geometry np with the vertices of iPol, recursing into the interior rings of
    * polygons, and returns None. With no transform, each vertex is copied as a new point of its
    * own type and subtype. With a transform, the transform builds each vertex point, or fills np
    * when iPol is a lone point.
    */
   public PyObject insertVertexFromGeometryInGeometry$6(PyFrame frame, ThreadState state) {
      frame.setline(113);
      // The geometry manager is fetched on every call, including each recursive call for a ring.
      PyObject value = frame.getglobal("GeometryLocator").__getattr__("getGeometryManager").__call__(state);
      frame.setlocal(3, value);
      value = null;
      frame.setline(114);
      // A point has no vertex list, so its coordinates go straight into np. Without a transform
      // they are copied over every dimension of iPol; otherwise the transform is called with both
      // points, so it fills np instead of making a new point.
      PyObject condition = frame.getglobal("isinstance").__call__(state, frame.getlocal(0), frame.getglobal("Point"));
      PyObject next;
      if (condition.__nonzero__()) {
         frame.setline(115);
         condition = frame.getlocal(2)._is(frame.getglobal("None"));
         if (condition.__nonzero__()) {
            frame.setline(116);
            PyObject dimensions = frame.getglobal("range").__call__(state, Py.newInteger(0), frame.getlocal(0).__getattr__("getDimension").__call__(state)).__iter__();

            while(true) {
               frame.setline(116);
               next = dimensions.__iternext__();
               if (next == null) {
                  break;
               }

               frame.setlocal(4, next);
               frame.setline(117);
               // Unlike transformPointTo2D, this copy has no exception handling, so an error from
               // setCoordinateAt reaches the caller.
               frame.getlocal(1).__getattr__("setCoordinateAt").__call__(state, frame.getlocal(4), frame.getlocal(0).__getattr__("getCoordinateAt").__call__(state, frame.getlocal(4)));
            }

            frame.setline(118);
            frame.f_lasti = -1;
            return Py.None;
         }

         frame.setline(120);
         frame.getlocal(2).__call__(state, frame.getlocal(0), frame.getlocal(1));
         frame.setline(121);
         frame.f_lasti = -1;
         return Py.None;
      } else {
         frame.setline(123);
         // For any other geometry the vertex index runs from 0 to getNumVertices minus 1, and each
         // vertex is appended to np in that order, so np keeps the source's vertex order.
         PyObject vertices = frame.getglobal("range").__call__(state, Py.newInteger(0), frame.getlocal(0).__getattr__("getNumVertices").__call__(state)).__iter__();

         while(true) {
            frame.setline(123);
            next = vertices.__iternext__();
            if (next == null) {
               frame.setline(133);
               // Interior rings are handled only once the vertex iterator is exhausted, after
               // every outer vertex has been added.
               condition = frame.getglobal("isinstance").__call__(state, frame.getlocal(0), frame.getglobal("Polygon"));
               if (condition.__nonzero__()) {
                  frame.setline(134);
                  PyObject rings = frame.getglobal("range").__call__(state, Py.newInteger(0), frame.getlocal(0).__getattr__("getNumInteriorRings").__call__(state)).__iter__();

                  while(true) {
                     frame.setline(134);
                     PyObject ring = rings.__iternext__();
                     if (ring == null) {
                        break;
                     }

                     frame.setlocal(8, ring);
                     frame.setline(135);
                     ring = frame.getlocal(0).__getattr__("getInteriorRing").__call__(state, frame.getlocal(8));
                     frame.setlocal(9, ring);
                     ring = null;
                     frame.setline(136);
                     // Each new ring takes its type from the source ring but its subtype from np,
                     // so it matches the polygon it is added to. The recursive call fills it using
                     // the same transform.
                     ring = frame.getlocal(3).__getattr__("create").__call__(state, frame.getlocal(9).__getattr__("getGeometryType").__call__(state).__getattr__("getType").__call__(state), frame.getlocal(1).__getattr__("getGeometryType").__call__(state).__getattr__("getSubType").__call__(state));
                     frame.setlocal(10, ring);
                     ring = null;
                     frame.setline(137);
                     frame.getglobal("insertVertexFromGeometryInGeometry").__call__(state, frame.getlocal(9), frame.getlocal(10), frame.getlocal(2));
                     frame.setline(138);
                     frame.getlocal(1).__getattr__("addInteriorRing").__call__(state, frame.getlocal(10));
                  }
               }

               frame.f_lasti = -1;
               return Py.None;
            }

            frame.setlocal(5, next);
            frame.setline(124);
            value = frame.getlocal(0).__getattr__("getVertex").__call__(state, frame.getlocal(5));
            frame.setlocal(6, value);
            value = null;
            frame.setline(125);
            condition = frame.getlocal(2)._is(frame.getglobal("None"));
            if (condition.__nonzero__()) {
               frame.setline(126);
               // Without a transform, each vertex becomes a new point with the vertex's own type
               // and subtype, and every one of its dimensions is then copied.
               value = frame.getlocal(3).__getattr__("create").__call__(state, frame.getlocal(6).__getattr__("getGeometryType").__call__(state).__getattr__("getType").__call__(state), frame.getlocal(6).__getattr__("getGeometryType").__call__(state).__getattr__("getSubType").__call__(state));
               frame.setlocal(7, value);
               value = null;
               frame.setline(127);
               PyObject dimensions = frame.getglobal("range").__call__(state, Py.newInteger(0), frame.getlocal(6).__getattr__("getDimension").__call__(state)).__iter__();

               while(true) {
                  frame.setline(127);
                  PyObject dimension = dimensions.__iternext__();
                  if (dimension == null) {
                     break;
                  }

                  frame.setlocal(4, dimension);
                  frame.setline(128);
                  frame.getlocal(7).__getattr__("setCoordinateAt").__call__(state, frame.getlocal(4), frame.getlocal(6).__getattr__("getCoordinateAt").__call__(state, frame.getlocal(4)));
               }
            } else {
               frame.setline(130);
               // The transform is called with the vertex alone. For transformPointTo2D this leaves
               // its target at the default None, so it creates and returns a fresh 2D point.
               value = frame.getlocal(2).__call__(state, frame.getlocal(6));
               frame.setlocal(7, value);
               value = null;
            }

            frame.setline(131);
            // np receives whichever point the branch above built, one addVertex per source vertex.
            frame.getlocal(1).__getattr__("addVertex").__call__(state, frame.getlocal(7));
         }
      }
   }

   /**
    * Creates the process and calls selfregister with Scripting, then refreshes the toolbox. The
    * process itself runs only later, when the toolbox executes it.
    */
   public PyObject main$7(PyFrame frame, ThreadState state) {
      frame.setline(141);
      PyObject value = frame.getglobal("TransformGeometriesTo2D").__call__(state);
      frame.setlocal(1, value);
      value = null;
      frame.setline(142);
      frame.getlocal(1).__getattr__("selfregister").__call__(state, PyString.fromInterned("Scripting"));
      frame.setline(146);
      frame.getlocal(1).__getattr__("updateToolbox").__call__(state);
      frame.f_lasti = -1;
      return Py.None;
   }
}
