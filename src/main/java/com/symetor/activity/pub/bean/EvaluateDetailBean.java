/*
 * Read-only result of a finished evaluation as EvaluateDetailSecondAdapter shows it. Each
 * SecondResult row is drawn with the full ResultCategory list, and its evaluate code picks which
 * category is marked.
 */
package com.symetor.activity.pub.bean;

import java.util.List;

public class EvaluateDetailBean {
    private String advice;
    private String firstResult;
    private List<ResultCategory> resultCategory;
    private List<SecondResult> secondResult;

    public String getAdvice() {
        return advice;
    }

    public String getFirstResult() {
        return firstResult;
    }

    public List<ResultCategory> getResultCategory() {
        return resultCategory;
    }

    public List<SecondResult> getSecondResult() {
        return secondResult;
    }

    /**
     * Its code is compared with SecondResult.evaluate, and its name becomes the cell title in
     * EvaluateSingleAdapter.
     */
    public static class ResultCategory {
        private String code;
        private String name;
        private int index;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public int getIndex() {
            return index;
        }
    }

    /**
     * One rated item: its name, the chosen first-level code and its third-level reasons.
     */
    public static class SecondResult {
        /**
         * Shown as the row's name.
         */
        private String evaluateIndex;
        /**
         * A value that matches no category code leaves the row with no marked choice.
         */
        private String evaluate;
        /**
         * Null or empty hides the row's reason grid.
         */
        private List<ThirdResult> thirdResult;

        public String getEvaluateIndex() {
            return evaluateIndex;
        }

        public String getEvaluate() {
            return evaluate;
        }

        public List<ThirdResult> getThirdResult() {
            return thirdResult;
        }

        /**
         * Handed as a list to EvaluateMultiAdapter for the reason grid.
         */
        public static class ThirdResult {
            private String evaluateIndex;
            private String evaluate;

            public String getEvaluateIndex() {
                return evaluateIndex;
            }

            public String getEvaluate() {
                return evaluate;
            }
        }
    }
}
