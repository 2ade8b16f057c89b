// Stand-in for the ldsutils library.
package ldsutils;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class XMLPersist {

    public static Object readFromFile(String filePath) throws Exception {
        try (XMLDecoder decoder = new XMLDecoder(new FileInputStream(filePath))) {
            return decoder.readObject();
        }
    }

    public static void saveToFile(Object object, String filePath) throws Exception {
        try (XMLEncoder encoder = new XMLEncoder(new FileOutputStream(filePath))) {
            encoder.writeObject(object);
        }
    }
}
