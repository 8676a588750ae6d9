// Stand-in for gvSIG's tools library (org.gvsig.tools), the host's: only what the GeometriesTo2D addon calls.
package org.gvsig.tools;

import org.gvsig.tools.i18n.I18nManager;

public class ToolsLocator {
    private static final I18nManager i18nManager = new I18nManager();

    public static I18nManager getI18nManager() {
        return i18nManager;
    }
}
