/*
 * Holds one shared ClosedToken, created once at class load with the label RESUME_TOKEN.
 */
package unnamed;

public abstract class ResumeTokens {
    public static final ClosedToken resumeToken = new ClosedToken("RESUME_TOKEN");
}
