/**
 * Class handles of the game classes that the reflective tables bind to, and of their member
 * types: the host stand-in's class where it has one, else Void.class. The tables find no
 * member by the names they ask for and fail as they do on a game they do not match.
 */
public class TargetTypes {

    private static final Class NONE = Void.class;

    public static Class BINARY_FIRST_ARG_TYPE = NONE;
    public static Class BINARY_SECOND_ARG_TYPE = NONE;
    public static Class CONDITIONAL_BINARY_TYPE = NONE;
    public static Class EMPTY_BINDER_TYPE = NONE;
    public static Class FIVE_INT_FIRST_ARG_TYPE = NONE;
    public static Class FIVE_INT_LAST_ARG_TYPE = NONE;
    public static Class FIVE_INT_SETTER_TYPE = NONE;
    public static Class FLAG_SET_TYPE = NONE;
    public static Class FLOAT_GETTER_TYPE = NONE;
    public static Class HANDLE_N_TYPE = NONE;
    public static Class HOOK_ARGUMENT_TYPE = NONE;
    public static Class HOOK_INSTANCE_TYPE = NONE;
    public static Class INT_FIELD_TYPE = NONE;
    public static Class LEGACY_BINARY_FIRST_ARG_TYPE = NONE;
    public static Class LEGACY_STATE_J_TYPE = NONE;
    public static Class LEGACY_STATE_V_TYPE = NONE;
    public static Class LIST_ARRAY_TYPE = NONE;
    public static Class MAP_FIELD_TYPE = NONE;
    public static Class MAP_HOLDER_TYPE = NONE;
    public static Class NAMED_FIELD_TYPE = NONE;
    public static Class OBJECT_A_TYPE = NONE;
    public static Class OBJECT_B_TYPE = NONE;
    public static Class OBJECT_C_TYPE = NONE;
    public static Class OBJECT_H_TYPE = NONE;
    public static Class PRIVATE_HOOK_TYPE = NONE;
    public static Class QUAD_EXTRA_ARG_TYPE = NONE;
    public static Class QUAD_SETTER_TYPE = NONE;
    public static Class SCREEN_STATE_TYPE = HostScreen.class;
    public static Class SINGLE_GETTER_TYPE = NONE;
    public static Class STATE_A_TYPE = NONE;
    public static Class STATE_B_TYPE = NONE;
    public static Class STATE_D_TYPE = NONE;
    public static Class STATE_G_TYPE = NONE;
    public static Class STATE_I_TYPE = NONE;
    public static Class STATE_J_TYPE = NONE;
    public static Class STATE_K_TYPE = NONE;
    public static Class STATE_L_TYPE = NONE;
    public static Class STATE_M_TYPE = NONE;
    public static Class STATE_N_TYPE = NONE;
    public static Class STATE_O_TYPE = NONE;
    public static Class STATE_P_TYPE = NONE;
    public static Class STATE_Q_TYPE = NONE;
    public static Class STATE_R_TYPE = NONE;
    public static Class STATE_SETTER_RESULT_TYPE = NONE;
    public static Class STATE_T_TYPE = NONE;
    public static Class STATE_V_TYPE = NONE;
    public static Class STATE_X_TYPE = NONE;
    public static Class STATE_Y_TYPE = NONE;
    public static Class STRING_FIELD_TYPE = NONE;
    public static Class VOID_HANDLE_G_RESULT_TYPE = NONE;
    public static Class VOID_HANDLE_H_RESULT_TYPE = NONE;
    public static Class VOID_HANDLE_I_RESULT_TYPE = NONE;
    public static Class VOID_SETTER_TYPE = NONE;
}
