// Stand-in for the Rego printer library's constants (rego printlib, not on Maven Central).
package rego.printlib.export;

public class preDefiniation {
    public enum AlignType {
        AT_LEFT(0);

        private final int value;

        AlignType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum TransferMode {
        TM_NONE(0);

        private final int value;

        TransferMode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
