/*
 * Holds one shared BracketedText built from the text RESUME_TOKEN, created once when the class
 * loads.
 */
package unnamed;

public final class ResumeTokens {

    public static final BracketedText resumeToken = new BracketedText("RESUME_TOKEN");
}
