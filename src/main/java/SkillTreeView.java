public class SkillTreeView {
}
