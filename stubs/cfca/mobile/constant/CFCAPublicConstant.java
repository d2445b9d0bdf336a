// Stand-in for the CFCA mobile certificate SDK's constants (CFCA SCAP SDK, not on Maven Central).
package cfca.mobile.constant;

public class CFCAPublicConstant {
    public enum CERT_TYPE {
        RSA, SM2;

        public int code() {
            return ordinal();
        }
    }

    public enum KEY_USAGE {
        SIGNATURE, ENCRYPTION;

        public int code() {
            return ordinal();
        }
    }

    public enum CERT_SYS {
        SINGLE_CERT, DUAL_CERT
    }

    public enum HASH_TYPE {
        HASH_SHA1
    }

    public enum SIGN_FORMAT {
        SIGN_PKCS1
    }
}
