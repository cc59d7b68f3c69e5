/**
 * Class handles of the game, used to tell game objects apart (isInstanceOf, hasFlag) and as the
 * targets of the reflective tables. Kinds the host game has are its classes; kinds it lacks are
 * Void.class, which no object is an instance of; the optional setter targets are null when absent.
 */
public class EntityFlag {

    private static final Class NONE = Void.class;

    // entities
    public static Class PLAYER = HostPlayer.class;
    public static Class PLAYER_ENTITY = HostPlayer.class;
    public static Class PLAYER_TYPE = HostPlayer.class;
    public static Class playerClass = HostPlayer.class;
    public static Class playerFlag = HostPlayer.class;
    public static Class flag = HostPlayer.class;
    public static Class ITEM_TYPE = HostPlayer.class;
    public static Class LIVING = HostLiving.class;
    public static Class LIVING_TYPE = HostLiving.class;
    public static Class combatFlag = HostLiving.class;
    public static Class entityClass = HostEntity.class;
    public static Class ENTITY_TYPE = HostEntity.class;
    public static Class ITEM_ENTITY = HostItemEntity.class;
    public static Class ANIMAL = HostLiving.Animal.class;
    public static Class PASSIVE = HostLiving.Animal.class;
    public static Class ARMOR_STAND = HostLiving.ArmorStand.class;
    public static Class BOAT = NONE;
    public static Class MINECART = NONE;
    public static Class ITEM_FRAME = NONE;
    public static Class TEAM = NONE;
    public static Class OFF_HAND_FLAG = NONE;
    public static Class CLICK_BLOCKER = NONE;
    public static Class spectatorFlag = NONE;
    public static Class EXCLUDED = null;

    // items
    public static Class type = HostItem.class;
    public static Class SWORD = HostItem.Sword.class;
    public static Class WEAPON = HostItem.Sword.class;
    public static Class TOOL = HostItem.Tool.class;
    public static Class ARMOR = HostItem.Armor.class;
    public static Class HELMET = HostItem.Helmet.class;
    public static Class CHESTPLATE = HostItem.Chestplate.class;
    public static Class LEGGINGS = HostItem.Leggings.class;
    public static Class BOOTS = HostItem.Boots.class;
    public static Class BOW = HostItem.Bow.class;
    public static Class POTION = HostItem.Potion.class;
    public static Class CONSUMABLE = HostItem.Food.class;
    public static Class PICKABLE = HostItem.BlockItem.class;
    public static Class CROSSBOW = NONE;
    public static Class TRIDENT = NONE;
    public static Class SHIELD = NONE;
    public static Class CHARGED = NONE;
    public static Class ENCHANTED = NONE;
    public static Class SWITCHABLE = NONE;
    public static Class CLICK_ITEM = NONE;
    public static Class HIDDEN = NONE;
    public static Class LOCKED = NONE;
    public static Class ACTIVE = NONE;
    public static Class typeMarkerB = NONE;

    // screens
    public static Class SCREEN_TYPE = HostScreen.class;
    public static Class IN_MENU = HostScreen.class;
    public static Class CHEST_GUI = HostScreen.Container.class;
    public static Class CONTAINER_SCREEN = HostScreen.Container.class;
    public static Class IN_CONTAINER = HostScreen.Container.class;

    // blocks and block entities
    public static Class BED = NONE;
    public static Class CHEST = NONE;
    public static Class HOPPER = NONE;
    public static Class SPAWNER = NONE;
    public static Class ENCHANTING_TABLE = NONE;
    public static Class CLIMBABLE_ONE = NONE;
    public static Class CLIMBABLE_TWO = NONE;
    public static Class CLIMBABLE_THREE = NONE;
    public static Class typeMarkerA = NONE;
    public static Class typeMarkerC = NONE;

    // packets
    public static Class JOIN_GAME_PACKET = NONE;
    public static Class RESPAWN_PACKET = NONE;
    public static Class DISCONNECT_PACKET = NONE;
    public static Class ENTITY_PACKET = HostPacket.Move.class;
    public static Class PATH_PACKET = HostPacket.Track.class;
    public static Class PATH_FOLLOW_PACKET = NONE;
    public static Class PATH_CLOSE_PACKET = NONE;
    public static Class PLAYER_LIST_PACKET = NONE;

    // owners, results and parameters of the reflective tables
    public static Class GL_STATE = NONE;
    public static Class OBJECT_VALUE = NONE;
    public static Class ELEMENT_TYPE = NONE;
    public static Class floatFieldOwner = NONE;
    public static Class floatMethodOwner = NONE;
    public static Class floatMethodResult = NONE;
    public static Class invokerOwner = NONE;
    public static Class invokerResult = NONE;
    public static Class invokerArgument = NONE;
    public static Class storedValueOwner = NONE;
    public static Class threeArgOwner = NONE;
    public static Class threeArgFirstParam = NONE;
    public static Class threeArgSecondParam = NONE;
    public static Class arraySetterTarget = null;
    public static Class floatSetterTarget = null;
    public static Class doubleSetterTarget = null;
}
