// Stand-in for the Scheme runtime's language base: setDefaults makes one the current language.
package gnu.expr;

public class Language {
  private static Language current;

  public static void setDefaults(Language language) {
    current = language;
  }
}
