/*
 * Holds one question and its answer as six strings under data, all returned unchanged;
 * publish_time stays text, so any date handling falls to the caller.
 */
package com.talderex.realty.entity;

/**
 * One question with its answer (getQuestionDetails).
 */
public class QuestionDetailsEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String nickname;
        private String question;
        private String pv;
        /**
         * May be null when the reply omits it, so check before display.
         */
        private String answer;
        private String publish_time;

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getQuestion() {
            return question;
        }

        public String getPv() {
            return pv;
        }

        public String getAnswer() {
            return answer;
        }

        public String getPublish_time() {
            return publish_time;
        }
    }
}
