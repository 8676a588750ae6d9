/*
 * One Jython interpreter is shared by the class: tests() runs the Python file in it first, so
 * every run() finds its named function among the interpreter's globals.
 */
package addons.GeometriesTo2D;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameter;
import org.junit.runners.Parameterized.Parameters;
import org.python.core.PyObject;
import org.python.util.PythonInterpreter;

/** Runs each test function of src/test/python/test_geometriesTo2D.py on Jython, as a test of its own. */
@RunWith(Parameterized.class)
public class GeometriesTo2DTest {
    private static final PythonInterpreter python = new PythonInterpreter();

    @Parameters(name = "{0}")
    public static List<Object[]> tests() {
        python.execfile("src/test/python/test_geometriesTo2D.py");
        List<Object[]> tests = new ArrayList<Object[]>();
        // Only names starting with test are kept, sorted so the tests keep one order and one set
        // of names from run to run.
        for (PyObject name : python.eval("sorted(name for name in dir() if name.startswith('test'))").asIterable()) {
            tests.add(new Object[] { name.toString() });
        }
        return tests;
    }

    @Parameter
    public String name;

    @Test
    public void run() {
        // Calls the function with no arguments; a Python exception it raises fails this test.
        python.get(name).__call__();
    }
}
