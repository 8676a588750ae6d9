// Stand-in for gvSIG's tools library (org.gvsig.tools), the host's: only what the GeometriesTo2D addon calls.
// It gives the translations of every i18n/text.properties on the class path, as gvSIG gives those of its plugins.
package org.gvsig.tools.i18n;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Properties;

public class I18nManager {
    private final Properties translations = new Properties();

    public I18nManager() {
        try {
            Enumeration<URL> files = getClass().getClassLoader().getResources("i18n/text.properties");
            while (files.hasMoreElements()) {
                InputStream in = files.nextElement().openStream();
                try {
                    translations.load(in);
                } finally {
                    in.close();
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The translation of key, or key where there is none. */
    public String getTranslation(String key) {
        return translations.getProperty(key, key);
    }
}
