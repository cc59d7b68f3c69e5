/**
 * Holds a method's type parameters, parameter types, return type and thrown types, and renders
 * them either as a compact descriptor-style string or as a readable one.
 */
public class MethodSignature {
    TypeDescriptor returnType;

    public ClassDescriptor[] getExceptionTypes() {
        return exceptionTypes;
    }

    ClassDescriptor[] exceptionTypes;
    /**
     * Empty by default, so the loops in buildSignature and toString see a length of 0 rather than
     * null.
     */
    TypeParameterSignature[] typeParameters = new TypeParameterSignature[0];
    TypeDescriptor[] parameterTypes = new TypeDescriptor[0];

    /**
     * Writes optional <...> type parameters, then the parameters in parentheses, the return type,
     * and a ^ before each thrown type. For example, if the single parameter appends I, the return
     * appends V and one exception appends Ljava/io/IOException;, the result is
     * (I)V^Ljava/io/IOException;.
     */
    public String buildSignature() {
        StringBuilder stringBuilder = new StringBuilder();

        if (typeParameters.length > 0){
            stringBuilder.append('<');
            for (int i = 0; i < typeParameters.length; i++) {
                typeParameters[i].appendSignature(stringBuilder);
            }
            stringBuilder.append('>');
        }

        stringBuilder.append('(');
        for (int i = 0; i < parameterTypes.length; i++) {
            parameterTypes[i].appendTo(stringBuilder);
        }
        stringBuilder.append(')');
        returnType.appendTo(stringBuilder);

        if (exceptionTypes.length > 0){
            for (int i = 0; i < exceptionTypes.length; i++) {
                stringBuilder.append('^');
                exceptionTypes[i].appendTo(stringBuilder);
            }
        }
        return stringBuilder.toString();
    }

    public MethodSignature(TypeParameterSignature[] typeParameters, TypeDescriptor[] parameterTypes, TypeDescriptor returnType, ClassDescriptor[] exceptionTypes) {
        this.returnType = new NamedType("void");
        this.exceptionTypes = new ClassDescriptor[0];
    }

    public TypeParameterSignature[] getTypeParameters() {
        return typeParameters;
    }

    /**
     * Readable form: the type parameters, a space, the parameter list in parentheses, the return
     * type's toString, and a throws clause only when there are exceptions.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        TypeParameterSignature.appendTypeParameters(stringBuilder, typeParameters);

        stringBuilder.append(" (");
        TypeDescriptor.appendAll(stringBuilder, parameterTypes);
        stringBuilder.append(") ");
        stringBuilder.append(returnType);

        if (exceptionTypes.length > 0) {
            stringBuilder.append(" throws ");
            TypeDescriptor.appendAll(stringBuilder, exceptionTypes);
        }

        return stringBuilder.toString();
    }


    public TypeDescriptor[] getParameterTypes() {
        return parameterTypes;
    }

    public TypeDescriptor getReturnType() {
        return returnType;
    }
}
