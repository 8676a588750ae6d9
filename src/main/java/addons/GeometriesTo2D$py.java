/*
 * Exposes an empty Python module to the Jython runtime: the constructor builds one code object
 * whose function index 0 is routed by call_function to runModule, which returns None without doing
 * any work. main runs that code object directly, while getCodeBootstrap lets the runtime construct
 * the class reflectively from a filename.
 */
package addons;

import org.python.compiler.APIVersion;
import org.python.compiler.Filename;
import org.python.compiler.MTime;
import org.python.core.CodeBootstrap;
import org.python.core.CodeFlag;
import org.python.core.CodeLoader;
import org.python.core.Py;
import org.python.core.PyCode;
import org.python.core.PyFrame;
import org.python.core.PyFunctionTable;
import org.python.core.PyObject;
import org.python.core.PyRunnable;
import org.python.core.PyRunnableBootstrap;
import org.python.core.ThreadState;

@APIVersion(37)
@MTime(1531149972000L)
@Filename("/home/user/gvSIG/plugins/org.gvsig.scripting.app.mainplugin/2.4.0/scripts/addons/GeometriesTo2D/__init__.py")
public class GeometriesTo2D$py extends PyFunctionTable implements PyRunnable {
    /**
     * Both statics are overwritten on every construction, so mainCode always belongs to the latest
     * instance.
     */
    static GeometriesTo2D$py instance;

    static PyCode mainCode;

    public PyObject runModule(PyFrame frame, ThreadState state) {
        frame.f_lasti = -1;
        return Py.None;
    }

    public GeometriesTo2D$py(String filename) {
        instance = this;
        // The 0 right after instance is the function index that call_function later receives.
        mainCode = Py.newCode(
                0,
                new String[] { },
                filename,
                "<module>",
                0,
                false,
                false,
                instance,
                0,
                null,
                null,
                0,
                CodeFlag.CO_GENERATOR_ALLOWED.flag
        );
    }

    public PyCode getMain() {
        return mainCode;
    }

    public static void main(String[] args) throws Exception {
        // Passes a fixed module path as the filename.
        Py.runMain(CodeLoader.createSimpleBootstrap(new GeometriesTo2D$py("addons/GeometriesTo2D$py").getMain()), args);
    }

    public static CodeBootstrap getCodeBootstrap() {
        return PyRunnableBootstrap.getFilenameConstructorReflectionBootstrap(GeometriesTo2D$py.class);
    }

    @Override
    public PyObject call_function(
            int index,
            PyFrame frame,
            ThreadState state
    ) {
        // Any index other than 0 yields null.
        switch (index) {
            case 0:
                return runModule(frame, state);
        }
        return null;
    }
}
