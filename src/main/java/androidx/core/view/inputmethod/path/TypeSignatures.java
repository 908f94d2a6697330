/*
 * Builds a path string that starts at '$' from parallel arrays of step types, names and indices.
 */
package androidx.core.view.inputmethod.path;

public abstract class TypeSignatures {
    public static String buildDescriptor(int size, int[] types, String[] names, int[] indices) {
        StringBuilder descriptorBuilder = new StringBuilder();
        descriptorBuilder.append('$');
        for (int i = 0; i < size; i++) {
            switch (types[i]) {
                // Types 3 to 5 add a dot and the name; a null name leaves a bare dot.
                case 3: // fall-through
                case 4: // fall-through
                case 5:
                    descriptorBuilder.append('.');
                    final String fieldName = names[i];
                    if (fieldName != null) {
                        descriptorBuilder.append(fieldName);
                    }
                    break;
                case 1: // fall-through
                // Types 1 and 2 add the index in brackets, and other types add nothing. Example:
                // types {5,1}, names {"items",null} and indices {0,3} give "$.items[3]".
                case 2:
                    descriptorBuilder.append('[')
                    .append(indices[i])
                    .append(']');
                    break;
                default:
                    break;
            }
        }
        return descriptorBuilder.toString();
    }
}
