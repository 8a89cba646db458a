/*
 * SAXException subclass carrying a message, optionally wrapping the causing exception.
 */
package unnamed;

import org.xml.sax.SAXException;

public class XmlParseException extends SAXException {
    public XmlParseException(String str) {
        super(str);
    }

    public XmlParseException(String str, Exception exc) {
        super(str, exc);
    }
}
