// Stand-in for the Scheme runtime's format: each ~A shows the next argument.
package gnu.kawa.functions;

public class Format {
  /**
   * args[0] is the format string and the rest are its arguments.
   */
  public static String formatToString(int start, Object[] args) {
    String format = args[start].toString();
    StringBuilder text = new StringBuilder();
    int next = start + 1;
    int from = 0;
    // Only ~A is handled here; Kawa's format also interprets its other directives.
    for (int at; (at = format.indexOf("~A", from)) >= 0; from = at + 2)
      text.append(format, from, at).append(args[next++]);
    return text.append(format.substring(from)).toString();
  }
}
