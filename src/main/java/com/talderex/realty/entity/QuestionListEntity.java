/*
 * Holds one page of questions about a house: a list of entries and an isend flag. Each entry is
 * six strings, sharing id, question, answer, publish_time and pv with QuestionDetailsEntity,
 * adding comment and lacking nickname.
 */
package com.talderex.realty.entity;

import java.util.List;

/**
 * Questions about a house, one page (getQuestionList).
 */
public class QuestionListEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * False when absent, since boolean fields default to false.
         */
        private boolean isend;
        private List<ListBean> list;

        public boolean isIsend() {
            return isend;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String question;
            private String answer;
            private String publish_time;
            private String pv;
            /**
             * Appears only in list entries; the details reply has no such field.
             */
            private String comment;

            public String getId() {
                return id;
            }

            public String getQuestion() {
                return question;
            }

            public String getAnswer() {
                return answer;
            }

            public String getPublish_time() {
                return publish_time;
            }

            public String getPv() {
                return pv;
            }

            public String getComment() {
                return comment;
            }
        }
    }
}
