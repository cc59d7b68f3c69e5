/*
 * Translates key indices into other key codes through a 10000-entry table that clinitProxy fills;
 * clinitProxy must run before getKeyCode. The other helpers remap a few modifier keys and look up
 * key names through NativeKeyboard. They also classify a modifier word by its high bits, turn off
 * repeat events below version 35, and release four bindings taken from the game settings.
 */
import org.lwjgl.input.Keyboard;

public class KeyCodes 
{
	/**
	 * Null until clinitProxy runs; entries it does not assign stay 0.
	 */
	static int keyCodes[];
	
	public static int getKeyCode(int keyIndex)
	{
		// An index past the end returns 0 instead of throwing, but a negative index still throws.
		return keyIndex > keyCodes.length - 1 ? 0 : keyCodes[keyIndex];
	}

	public static int mapModifiedKey(int key, int modifiers) 
	{
		int originalKey = key;
		int originalModifiers = modifiers;
		
		// Bits 16–23 of modifiers give the mode used for key 16: 0x00050000 gives 5.
		int mode = (originalModifiers & 0x00FF0000) >> 16;
		boolean append = (originalModifiers & 0x01000000) != 0;
		
		// Only keys 16, 17 and 18 are remapped; every other key is returned unchanged.
		switch (key) 
		{
			case 16:
				key = NativeKeyboard.modifyKeyCode(mode, 3);
				break;
			case 17:
				key = 162;
				break;
			case 18:
				key = 164;
				break;
		}
		
		return key;
	}

	public static String getKeyName(int key)
	{
		if (key == 192)
		{
			return Strings.get(2866);
		}

		int mode = NativeKeyboard.modifyKeyCode(key, 0);

		// For the listed keys, bit 8 is set before the value is shifted up by 16 for the name
		// lookup: a mode of 5 becomes 261, which is sent as 261 << 16.
		switch (key)
		{
			case 33:
			case 34:
			case 35:
			case 36:
			case 37:
			case 38:
			case 39:
			case 40:
			case 45:
			case 46:
			case 111:
			case 144:
				mode |= 256;
		}

		return NativeKeyboard.lookupName(mode << 16);
	}
	
	public static void disableRepeatEvents()
	{
		// Repeat events are turned off only when the version is below 35 and they are currently
		// on.
		if ((VersionInfo2.getVersion() < 35) && (Keyboard.areRepeatEventsEnabled())) 
		{
			Keyboard.enableRepeatEvents(false);
		}
	}
	
	/**
	 * Only bits 16 and up are compared. Exactly bit 17 gives 3, exactly bit 16 gives 4, and
	 * anything else, including no high bits, gives 5; for example 0x20005 masks to 131072 and
	 * gives 3.
	 */
	public static int getDeviceType(long modifiers)
	{
	    if ((modifiers & 0xFFFFFFFFFFFF0000L) == 131072L) {
	      return 3;
	    }
	    if ((modifiers & 0xFFFFFFFFFFFF0000L) == 65536L) {
	      return 4;
	    }
	    return 5;
	}

	// Maps keyboard key indices to virtual key codes
	static void clinitProxy()
	{
		// Unassigned indices such as 0, 84 to 86 and 89 to 99 stay 0. Several indices share a
		// value, for example 28 and 156 both map to 13, so the table cannot be inverted.
		keyCodes = new int[10000];
		  keyCodes[1] = 27;
		  keyCodes[2] = 49;
		  keyCodes[3] = 50;
		  keyCodes[4] = 51;
		  keyCodes[5] = 52;
		  keyCodes[6] = 53;
		  keyCodes[7] = 54;
		  keyCodes[8] = 55;
		  keyCodes[9] = 56;
		  keyCodes[10] = 57;
		  keyCodes[11] = 48;
		  keyCodes[12] = 189;
		  keyCodes[13] = 187;
		  keyCodes[14] = 8;
		  keyCodes[15] = 9;
		  keyCodes[16] = 81;
		  keyCodes[17] = 87;
		  keyCodes[18] = 69;
		  keyCodes[19] = 82;
		  keyCodes[20] = 84;
		  keyCodes[21] = 89;
		  keyCodes[22] = 85;
		  keyCodes[23] = 73;
		  keyCodes[24] = 79;
		  keyCodes[25] = 80;
		  keyCodes[26] = 219;
		  keyCodes[27] = 221;
		  keyCodes[28] = 13;
		  keyCodes[29] = 162;
		  keyCodes[30] = 65;
		  keyCodes[31] = 83;
		  keyCodes[32] = 68;
		  keyCodes[33] = 70;
		  keyCodes[34] = 71;
		  keyCodes[35] = 72;
		  keyCodes[36] = 74;
		  keyCodes[37] = 75;
		  keyCodes[38] = 76;
		  keyCodes[39] = 186;
		  keyCodes[40] = 222;
		  keyCodes[41] = 192;
		  keyCodes[42] = 160;
		  keyCodes[43] = 220;
		  keyCodes[44] = 90;
		  keyCodes[45] = 88;
		  keyCodes[46] = 67;
		  keyCodes[47] = 86;
		  keyCodes[48] = 66;
		  keyCodes[49] = 78;
		  keyCodes[50] = 77;
		  keyCodes[51] = 188;
		  keyCodes[52] = 190;
		  keyCodes[53] = 191;
		  keyCodes[54] = 161;
		  keyCodes[55] = 106;
		  keyCodes[56] = 164;
		  keyCodes[57] = 32;
		  keyCodes[58] = 20;
		  keyCodes[59] = 112;
		  keyCodes[60] = 113;
		  keyCodes[61] = 114;
		  keyCodes[62] = 115;
		  keyCodes[63] = 116;
		  keyCodes[64] = 117;
		  keyCodes[65] = 118;
		  keyCodes[66] = 119;
		  keyCodes[67] = 120;
		  keyCodes[68] = 121;
		  keyCodes[69] = 144;
		  keyCodes[70] = 145;
		  keyCodes[71] = 103;
		  keyCodes[72] = 104;
		  keyCodes[73] = 105;
		  keyCodes[74] = 109;
		  keyCodes[75] = 100;
		  keyCodes[76] = 101;
		  keyCodes[77] = 102;
		  keyCodes[78] = 107;
		  keyCodes[79] = 97;
		  keyCodes[80] = 98;
		  keyCodes[81] = 99;
		  keyCodes[82] = 96;
		  keyCodes[83] = 110;
		  keyCodes[87] = 122;
		  keyCodes[88] = 123;
		  keyCodes[100] = 124;
		  keyCodes[101] = 125;
		  keyCodes[102] = 126;
		  keyCodes[103] = 127;
		  keyCodes[104] = 128;
		  keyCodes[105] = 129;
		  keyCodes[112] = 21;
		  keyCodes[113] = 130;
		  keyCodes[121] = 28;
		  keyCodes[123] = 29;
		  keyCodes[141] = 146;
		  keyCodes[146] = 186;
		  keyCodes[156] = 13;
		  keyCodes[157] = 163;
		  keyCodes[179] = 188;
		  keyCodes[184] = 165;
		  keyCodes[197] = 19;
		  keyCodes[199] = 36;
		  keyCodes[200] = 38;
		  keyCodes[201] = 33;
		  keyCodes[203] = 37;
		  keyCodes[205] = 39;
		  keyCodes[207] = 35;
		  keyCodes[208] = 40;
		  keyCodes[209] = 34;
		  keyCodes[210] = 45;
		  keyCodes[211] = 46;
		  keyCodes[218] = 12;
	}

	/** Lets go of the movement keys the route holds down. */
	public static void releaseMainSlots()
	{
		GameOptions options = Minecraft.getSettings();
		updateKeyBinds(options.getToggleKey(), false);
		updateKeyBinds(options.getClockwiseKey(), false);
		updateKeyBinds(options.getCounterClockwiseKey(), false);
		updateKeyBinds(options.getFlagKey(), false);
	}

	/**
	 * Sets the binding's active state through GraphicsTarget.setActive; releaseMainSlots always
	 * passes false.
	 */
	public static void updateKeyBinds(GraphicsTarget key, boolean down)
	{
		GraphicsTarget.setActive(key, down);
	}
}
