/**
 * Which entities an option accepts: players, monsters, animals and any other entity (the four
 * icons), then invisible ones, the local player and dead ones (the three texts). Saved as seven
 * 0/1 digits.
 */
public class Resources {
    private final BooleanSetting[] options = new BooleanSetting[7];

    public Resources(ToggleOption2 owner, boolean players, boolean monsters, boolean animals, boolean others, boolean invisible, boolean self, boolean dead) {
        boolean[] defaults = { players, monsters, animals, others, invisible, self, dead };
        for (int i = 0; i < this.options.length; i++) {
            this.options[i] = BooleanSetting.create(owner, owner.getName() + (i + 1), defaults[i]);
            this.options[i].setParent(owner);
        }
    }

    /** True when the entity's kind is on, and it is not ruled out as invisible, self or dead. */
    public boolean matches(EntityProxy entity) {
        Object value = entity.getValue();
        if (!(value instanceof HostEntity)) {
            return false;
        }
        HostEntity e = (HostEntity) value;
        boolean kind;
        if (e instanceof HostPlayer) {
            kind = this.options[0].getValue7();
        } else if (e instanceof HostLiving.Monster) {
            kind = this.options[1].getValue7();
        } else if (e instanceof HostLiving.Animal) {
            kind = this.options[2].getValue7();
        } else {
            kind = this.options[3].getValue7();
        }
        return kind
                && (!e.invisible || this.options[4].getValue7())
                && (e != HostGame.get().player || this.options[5].getValue7())
                && (!e.dead || this.options[6].getValue7());
    }

    /** Reads the seven digits that toString writes. */
    public void setText(String text) {
        for (int i = 0; i < this.options.length && i < text.length(); i++) {
            this.options[i].setValue(Boolean.valueOf(text.charAt(i) == '1'));
        }
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (BooleanSetting option : this.options) {
            text.append(option.getValue7() ? '1' : '0');
        }
        return text.toString();
    }

    public BooleanSetting getOption1() {
        return this.options[0];
    }

    public BooleanSetting getOption2() {
        return this.options[1];
    }

    public BooleanSetting getOption3() {
        return this.options[2];
    }

    public BooleanSetting getOption4() {
        return this.options[3];
    }

    public BooleanSetting getOption5() {
        return this.options[4];
    }

    public BooleanSetting getOption6() {
        return this.options[5];
    }

    public BooleanSetting getOption7() {
        return this.options[6];
    }

    public BooleanSetting getFirstIconOption() {
        return this.options[0];
    }

    public BooleanSetting getSecondIconOption() {
        return this.options[1];
    }

    public BooleanSetting getThirdIconOption() {
        return this.options[2];
    }

    public BooleanSetting getFourthIconOption() {
        return this.options[3];
    }

    public BooleanSetting getFirstTextOption() {
        return this.options[4];
    }

    public BooleanSetting getSecondTextOption() {
        return this.options[5];
    }

    public BooleanSetting getThirdTextOption() {
        return this.options[6];
    }
}
