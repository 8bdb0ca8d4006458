/*
 * Holds one stack frame (pc, symbol, file, offset, importance) as a value with final fields,
 * field-by-field equality, a matching hash and a readable "Frame{...}" string.
 */
package app.diagnostics;

public final class StackFrame extends StackFrameBase {
    public final String file;
    public final int importance;
    public final long offset;
    public final long pc;
    public final String symbol;

    /**
     * symbol must be non-null, since equals and hashCode call methods on it; file may be null and
     * is compared null-safely.
     */
    public StackFrame(long pc, String symbol, String file, long offset, int importance) {
        this.pc = pc;
        this.symbol = symbol;
        this.file = file;
        this.offset = offset;
        this.importance = importance;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof StackFrameBase) {
            StackFrame stackFrame = (StackFrame) obj;
            // Fields are compared in the order pc, symbol, file, offset, importance, and the first
            // mismatch returns false.
            if (this.pc == stackFrame.pc) {
                if (this.symbol.equals(stackFrame.symbol)) {
                    if (this.file != null ? this.file.equals(stackFrame.file) : stackFrame.file == null) {
                        return this.offset == stackFrame.offset && this.importance == stackFrame.importance;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int by xoring its high and low halves, for example pc
        // 0x100000002 gives 2 ^ 1 = 3; the fields are then mixed in equals order with the
        // multiplier 1000003, so equal frames get equal hashes.
        int hashCode = ((((int) (this.pc ^ (this.pc >>> 32))) ^ 1000003) * 1000003 ^ this.symbol.hashCode()) * 1000003;
        int fileHash = this.file == null ? 0 : this.file.hashCode();
        return ((((int) (this.offset ^ (this.offset >>> 32))) ^ ((hashCode ^ fileHash) * 1000003)) * 1000003) ^ this.importance;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Frame{pc=");
        builder.append(this.pc);
        builder.append(", symbol=");
        builder.append(this.symbol);
        builder.append(", file=");
        builder.append(this.file);
        builder.append(", offset=");
        builder.append(this.offset);
        builder.append(", importance=");
        builder.append(this.importance);
        builder.append("}");
        return builder.toString();
    }
}
