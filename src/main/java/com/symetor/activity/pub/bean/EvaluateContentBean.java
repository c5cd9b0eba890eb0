/*
 * Read-only holder of the form that EvaluateSecondAdapter renders. FirstAssess codes are compared
 * with each stored assessResult, and ChildCategories codes are what thirdResult joins with commas.
 */
package com.symetor.activity.pub.bean;

import java.util.List;

/**
 * Assessment form: first-level choices (satisfaction grades) and second-level items, each with
 * optional third-level reasons.
 */
public class EvaluateContentBean {
    private List<FirstAssess> firstAssess;
    private List<SecondAssess> secondAssess;

    public List<FirstAssess> getFirstAssess() {
        return firstAssess;
    }

    public List<SecondAssess> getSecondAssess() {
        return secondAssess;
    }

    /**
     * List order matters: in EvaluateSecondAdapter, the entry at index 0 is the choice that shows
     * no reasons.
     */
    public static class FirstAssess {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }

    public static class SecondAssess {
        private String code;
        private String name;
        private List<ChildCategories> childCategories;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        /**
         * May be null or empty; either way the row shows no reason grid.
         */
        public List<ChildCategories> getChildCategories() {
            return childCategories;
        }

        public static class ChildCategories {
            private String code;
            private String name;

            /**
             * A code containing a comma would split into two codes when read back from
             * thirdResult.
             */
            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }
        }
    }
}
