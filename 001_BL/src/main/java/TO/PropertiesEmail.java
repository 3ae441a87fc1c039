/*
 * Loads mail settings from a properties file into this object on construction, and exposes the POP
 * host, user and password keys through getters. The file path is relative to the process working
 * directory. If the file is missing or unreadable, the error is logged and the object stays empty,
 * so each getter returns null.
 */
package TO;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PropertiesEmail extends Properties {

    private static final String ARQUIVO_CONFIG = "src/config.properties";

    public PropertiesEmail() {
        try {
            FileInputStream file = new FileInputStream(ARQUIVO_CONFIG);
            // Try-with-resources closes the stream after load, even when load throws.
            try (file) {
                load(file);
            }

        } catch (FileNotFoundException ex) {
            Logger.getLogger(PropertiesEmail.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(PropertiesEmail.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public String getHost() {
        // Prints the value before returning it, and getProperty returns null when the key is
        // absent.
        System.out.println(getProperty("pop.host"));
        return getProperty("pop.host");
    }

    public String getUser() {
        System.out.println(getProperty("pop.usr"));
        return getProperty("pop.usr");
    }

    public String getPassword() {
        return getProperty("pop.psw");
    }

}
