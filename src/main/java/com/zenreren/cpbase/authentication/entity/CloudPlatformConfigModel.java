/*
 * Groups the payload types of LoginApi's configuration queries as nested classes. Fields carry the
 * server's capitalised key names and have getters only, so callers cannot change parsed values.
 */
package com.zenreren.cpbase.authentication.entity;

public class CloudPlatformConfigModel {
    /** One sub-system's server: its sys ID, the subjects it serves and its address. */
    public static class SystemServerMsgModel {
        private String SysID;
        private String SubjectID;
        private String WsSvrAddr;

        public String getSysID() {
            return SysID;
        }

        public String getSubjectID() {
            return SubjectID;
        }

        public String getWsSvrAddr() {
            return WsSvrAddr;
        }
    }

    /** The school's current term. */
    public static class TermModel {
        private String Term;

        public String getTerm() {
            return Term;
        }
    }
}
