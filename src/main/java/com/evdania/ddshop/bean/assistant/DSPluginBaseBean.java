/*
 * Holds the tool calls of a reply: a list of ToolsCall entries, each with a Function that has a
 * name and an ibiRemarks string. A name is reached as
 * getToolCalls().get(i).getFunction().getName(), and the list, the call and the function may each
 * be null, so every level must be checked. The field names here are camelCase, unlike the
 * snake_case used by the other beans in this package.
 */
package com.evdania.ddshop.bean.assistant;

import java.io.Serializable;
import java.util.List;

public class DSPluginBaseBean implements Serializable {
    private List<ToolsCall> toolCalls;

    public List<ToolsCall> getToolCalls() {
        return toolCalls;
    }

    public void setToolCalls(List<ToolsCall> toolCalls) {
        this.toolCalls = toolCalls;
    }

    public static class ToolsCall implements Serializable {
        private Function function;

        public Function getFunction() {
            return function;
        }

        public void setFunction(Function function) {
            this.function = function;
        }

        public static class Function implements Serializable {
            private String name;
            private String ibiRemarks;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIbiRemarks() {
                return ibiRemarks;
            }

            public void setIbiRemarks(String ibiRemarks) {
                this.ibiRemarks = ibiRemarks;
            }
        }
    }
}
