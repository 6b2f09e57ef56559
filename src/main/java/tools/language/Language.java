/*
 * Base for translations: subclasses fill texts with key-to-display-string entries.
 */
package tools.language;

import java.util.Map;

public abstract class Language {

    public Map<String, String> texts;
}
