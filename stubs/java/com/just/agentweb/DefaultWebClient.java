// Stand-in for AgentWeb (com.just.agentweb, not served): the only member the app names.
package com.just.agentweb;

public class DefaultWebClient {
    public enum OpenOtherPageWays {
        DIRECT, ASK, DISALLOW
    }
}
