/**
 * Builds a string-to-string lookup table by filling the HashMap inherited from StringMap with a
 * fixed list of pairs, each pair fetched from Strings.get at two consecutive indices, the even one
 * as key and the odd one as value. Every construction repeats all the lookups and fills a map of
 * its own, so instances share no entries. Reads go through StringMap.get, which gives null for a
 * key that was never put. The static pairCodes array sits beside the table with a getter and
 * setter, and clinitProxy replaces it only when it is already set.
 */
public class DefaultStringTable extends StringMap {
   /**
    * Static, so one array is shared by every instance and by all callers of the accessors; it
    * stays null until setPairCodes stores something, and neither the constructor nor the inherited
    * map methods read it.
    */
   private static int[] pairCodes;

   /**
    * Acts only when an array is already stored: a null field is left null, while any non-null
    * array is swapped for a new one-element array. Being static with the same signature as
    * StringMap.clinitProxy, it hides that method rather than overriding it, so which one runs
    * depends on the class named in the call.
    */
   static void clinitProxy() {
      if (getPairCodes() != null) {
         // The new array holds a single 0; code still holding the old array keeps its old
         // contents, since only the field's reference changes.
         setPairCodes(new int[1]);
      }
   }

   public DefaultStringTable() {
      // StringMap's constructor allocates the HashMap, and Java runs it before any statement
      // below, so every put has a map to write into.
      super();
      // Pairs follow one pattern: key index 3488 + 2n with value index 3489 + 2n, for n from 0
      // here up to 216 on the last line. super.put is bound to StringMap.put directly, so a
      // subclass that overrides put will not see these calls.
      super.put(Strings.get(3488), Strings.get(3489));
      // HashMap.put replaces an existing value, so if two key indices yield equal strings, the
      // pair written later wins and the map ends up with fewer than 217 entries.
      super.put(Strings.get(3490), Strings.get(3491));
      super.put(Strings.get(3492), Strings.get(3493));
      super.put(Strings.get(3494), Strings.get(3495));
      super.put(Strings.get(3496), Strings.get(3497));
      super.put(Strings.get(3498), Strings.get(3499));
      super.put(Strings.get(3500), Strings.get(3501));
      super.put(Strings.get(3502), Strings.get(3503));
      super.put(Strings.get(3504), Strings.get(3505));
      super.put(Strings.get(3506), Strings.get(3507));
      super.put(Strings.get(3508), Strings.get(3509));
      super.put(Strings.get(3510), Strings.get(3511));
      super.put(Strings.get(3512), Strings.get(3513));
      super.put(Strings.get(3514), Strings.get(3515));
      super.put(Strings.get(3516), Strings.get(3517));
      super.put(Strings.get(3518), Strings.get(3519));
      super.put(Strings.get(3520), Strings.get(3521));
      super.put(Strings.get(3522), Strings.get(3523));
      super.put(Strings.get(3524), Strings.get(3525));
      super.put(Strings.get(3526), Strings.get(3527));
      super.put(Strings.get(3528), Strings.get(3529));
      super.put(Strings.get(3530), Strings.get(3531));
      super.put(Strings.get(3532), Strings.get(3533));
      super.put(Strings.get(3534), Strings.get(3535));
      super.put(Strings.get(3536), Strings.get(3537));
      super.put(Strings.get(3538), Strings.get(3539));
      super.put(Strings.get(3540), Strings.get(3541));
      super.put(Strings.get(3542), Strings.get(3543));
      super.put(Strings.get(3544), Strings.get(3545));
      super.put(Strings.get(3546), Strings.get(3547));
      super.put(Strings.get(3548), Strings.get(3549));
      super.put(Strings.get(3550), Strings.get(3551));
      super.put(Strings.get(3552), Strings.get(3553));
      super.put(Strings.get(3554), Strings.get(3555));
      super.put(Strings.get(3556), Strings.get(3557));
      super.put(Strings.get(3558), Strings.get(3559));
      super.put(Strings.get(3560), Strings.get(3561));
      super.put(Strings.get(3562), Strings.get(3563));
      super.put(Strings.get(3564), Strings.get(3565));
      super.put(Strings.get(3566), Strings.get(3567));
      super.put(Strings.get(3568), Strings.get(3569));
      super.put(Strings.get(3570), Strings.get(3571));
      super.put(Strings.get(3572), Strings.get(3573));
      super.put(Strings.get(3574), Strings.get(3575));
      super.put(Strings.get(3576), Strings.get(3577));
      super.put(Strings.get(3578), Strings.get(3579));
      super.put(Strings.get(3580), Strings.get(3581));
      super.put(Strings.get(3582), Strings.get(3583));
      super.put(Strings.get(3584), Strings.get(3585));
      super.put(Strings.get(3586), Strings.get(3587));
      super.put(Strings.get(3588), Strings.get(3589));
      super.put(Strings.get(3590), Strings.get(3591));
      super.put(Strings.get(3592), Strings.get(3593));
      super.put(Strings.get(3594), Strings.get(3595));
      super.put(Strings.get(3596), Strings.get(3597));
      super.put(Strings.get(3598), Strings.get(3599));
      super.put(Strings.get(3600), Strings.get(3601));
      // As a check of the pattern, this line is n = (3602 - 3488) / 2 = 57, the 58th pair, and its
      // value index is 3602 + 1 = 3603.
      super.put(Strings.get(3602), Strings.get(3603));
      super.put(Strings.get(3604), Strings.get(3605));
      super.put(Strings.get(3606), Strings.get(3607));
      super.put(Strings.get(3608), Strings.get(3609));
      super.put(Strings.get(3610), Strings.get(3611));
      super.put(Strings.get(3612), Strings.get(3613));
      super.put(Strings.get(3614), Strings.get(3615));
      super.put(Strings.get(3616), Strings.get(3617));
      super.put(Strings.get(3618), Strings.get(3619));
      super.put(Strings.get(3620), Strings.get(3621));
      super.put(Strings.get(3622), Strings.get(3623));
      super.put(Strings.get(3624), Strings.get(3625));
      super.put(Strings.get(3626), Strings.get(3627));
      super.put(Strings.get(3628), Strings.get(3629));
      super.put(Strings.get(3630), Strings.get(3631));
      super.put(Strings.get(3632), Strings.get(3633));
      super.put(Strings.get(3634), Strings.get(3635));
      super.put(Strings.get(3636), Strings.get(3637));
      super.put(Strings.get(3638), Strings.get(3639));
      super.put(Strings.get(3640), Strings.get(3641));
      super.put(Strings.get(3642), Strings.get(3643));
      super.put(Strings.get(3644), Strings.get(3645));
      super.put(Strings.get(3646), Strings.get(3647));
      super.put(Strings.get(3648), Strings.get(3649));
      super.put(Strings.get(3650), Strings.get(3651));
      super.put(Strings.get(3652), Strings.get(3653));
      super.put(Strings.get(3654), Strings.get(3655));
      super.put(Strings.get(3656), Strings.get(3657));
      super.put(Strings.get(3658), Strings.get(3659));
      super.put(Strings.get(3660), Strings.get(3661));
      super.put(Strings.get(3662), Strings.get(3663));
      super.put(Strings.get(3664), Strings.get(3665));
      super.put(Strings.get(3666), Strings.get(3667));
      super.put(Strings.get(3668), Strings.get(3669));
      super.put(Strings.get(3670), Strings.get(3671));
      super.put(Strings.get(3672), Strings.get(3673));
      super.put(Strings.get(3674), Strings.get(3675));
      super.put(Strings.get(3676), Strings.get(3677));
      super.put(Strings.get(3678), Strings.get(3679));
      super.put(Strings.get(3680), Strings.get(3681));
      super.put(Strings.get(3682), Strings.get(3683));
      super.put(Strings.get(3684), Strings.get(3685));
      super.put(Strings.get(3686), Strings.get(3687));
      super.put(Strings.get(3688), Strings.get(3689));
      super.put(Strings.get(3690), Strings.get(3691));
      super.put(Strings.get(3692), Strings.get(3693));
      super.put(Strings.get(3694), Strings.get(3695));
      super.put(Strings.get(3696), Strings.get(3697));
      super.put(Strings.get(3698), Strings.get(3699));
      super.put(Strings.get(3700), Strings.get(3701));
      super.put(Strings.get(3702), Strings.get(3703));
      // HashMap keeps no insertion order, so the line order here affects only which value a
      // repeated key ends with.
      super.put(Strings.get(3704), Strings.get(3705));
      super.put(Strings.get(3706), Strings.get(3707));
      super.put(Strings.get(3708), Strings.get(3709));
      super.put(Strings.get(3710), Strings.get(3711));
      super.put(Strings.get(3712), Strings.get(3713));
      super.put(Strings.get(3714), Strings.get(3715));
      super.put(Strings.get(3716), Strings.get(3717));
      super.put(Strings.get(3718), Strings.get(3719));
      super.put(Strings.get(3720), Strings.get(3721));
      super.put(Strings.get(3722), Strings.get(3723));
      super.put(Strings.get(3724), Strings.get(3725));
      super.put(Strings.get(3726), Strings.get(3727));
      super.put(Strings.get(3728), Strings.get(3729));
      super.put(Strings.get(3730), Strings.get(3731));
      super.put(Strings.get(3732), Strings.get(3733));
      super.put(Strings.get(3734), Strings.get(3735));
      super.put(Strings.get(3736), Strings.get(3737));
      super.put(Strings.get(3738), Strings.get(3739));
      super.put(Strings.get(3740), Strings.get(3741));
      super.put(Strings.get(3742), Strings.get(3743));
      super.put(Strings.get(3744), Strings.get(3745));
      super.put(Strings.get(3746), Strings.get(3747));
      super.put(Strings.get(3748), Strings.get(3749));
      super.put(Strings.get(3750), Strings.get(3751));
      super.put(Strings.get(3752), Strings.get(3753));
      super.put(Strings.get(3754), Strings.get(3755));
      super.put(Strings.get(3756), Strings.get(3757));
      super.put(Strings.get(3758), Strings.get(3759));
      super.put(Strings.get(3760), Strings.get(3761));
      // If Strings.get yields null for a value, the entry is still stored but reads back the same
      // as a missing key, since StringMap.get returns null in both cases.
      super.put(Strings.get(3762), Strings.get(3763));
      super.put(Strings.get(3764), Strings.get(3765));
      super.put(Strings.get(3766), Strings.get(3767));
      super.put(Strings.get(3768), Strings.get(3769));
      super.put(Strings.get(3770), Strings.get(3771));
      super.put(Strings.get(3772), Strings.get(3773));
      super.put(Strings.get(3774), Strings.get(3775));
      super.put(Strings.get(3776), Strings.get(3777));
      super.put(Strings.get(3778), Strings.get(3779));
      super.put(Strings.get(3780), Strings.get(3781));
      super.put(Strings.get(3782), Strings.get(3783));
      super.put(Strings.get(3784), Strings.get(3785));
      super.put(Strings.get(3786), Strings.get(3787));
      super.put(Strings.get(3788), Strings.get(3789));
      super.put(Strings.get(3790), Strings.get(3791));
      super.put(Strings.get(3792), Strings.get(3793));
      super.put(Strings.get(3794), Strings.get(3795));
      super.put(Strings.get(3796), Strings.get(3797));
      super.put(Strings.get(3798), Strings.get(3799));
      super.put(Strings.get(3800), Strings.get(3801));
      super.put(Strings.get(3802), Strings.get(3803));
      super.put(Strings.get(3804), Strings.get(3805));
      super.put(Strings.get(3806), Strings.get(3807));
      super.put(Strings.get(3808), Strings.get(3809));
      super.put(Strings.get(3810), Strings.get(3811));
      super.put(Strings.get(3812), Strings.get(3813));
      super.put(Strings.get(3814), Strings.get(3815));
      super.put(Strings.get(3816), Strings.get(3817));
      super.put(Strings.get(3818), Strings.get(3819));
      super.put(Strings.get(3820), Strings.get(3821));
      super.put(Strings.get(3822), Strings.get(3823));
      super.put(Strings.get(3824), Strings.get(3825));
      super.put(Strings.get(3826), Strings.get(3827));
      super.put(Strings.get(3828), Strings.get(3829));
      super.put(Strings.get(3830), Strings.get(3831));
      super.put(Strings.get(3832), Strings.get(3833));
      super.put(Strings.get(3834), Strings.get(3835));
      super.put(Strings.get(3836), Strings.get(3837));
      super.put(Strings.get(3838), Strings.get(3839));
      super.put(Strings.get(3840), Strings.get(3841));
      super.put(Strings.get(3842), Strings.get(3843));
      super.put(Strings.get(3844), Strings.get(3845));
      super.put(Strings.get(3846), Strings.get(3847));
      super.put(Strings.get(3848), Strings.get(3849));
      super.put(Strings.get(3850), Strings.get(3851));
      super.put(Strings.get(3852), Strings.get(3853));
      super.put(Strings.get(3854), Strings.get(3855));
      super.put(Strings.get(3856), Strings.get(3857));
      super.put(Strings.get(3858), Strings.get(3859));
      super.put(Strings.get(3860), Strings.get(3861));
      super.put(Strings.get(3862), Strings.get(3863));
      super.put(Strings.get(3864), Strings.get(3865));
      super.put(Strings.get(3866), Strings.get(3867));
      super.put(Strings.get(3868), Strings.get(3869));
      super.put(Strings.get(3870), Strings.get(3871));
      super.put(Strings.get(3872), Strings.get(3873));
      super.put(Strings.get(3874), Strings.get(3875));
      super.put(Strings.get(3876), Strings.get(3877));
      super.put(Strings.get(3878), Strings.get(3879));
      super.put(Strings.get(3880), Strings.get(3881));
      super.put(Strings.get(3882), Strings.get(3883));
      super.put(Strings.get(3884), Strings.get(3885));
      super.put(Strings.get(3886), Strings.get(3887));
      super.put(Strings.get(3888), Strings.get(3889));
      super.put(Strings.get(3890), Strings.get(3891));
      super.put(Strings.get(3892), Strings.get(3893));
      super.put(Strings.get(3894), Strings.get(3895));
      super.put(Strings.get(3896), Strings.get(3897));
      super.put(Strings.get(3898), Strings.get(3899));
      super.put(Strings.get(3900), Strings.get(3901));
      super.put(Strings.get(3902), Strings.get(3903));
      super.put(Strings.get(3904), Strings.get(3905));
      super.put(Strings.get(3906), Strings.get(3907));
      super.put(Strings.get(3908), Strings.get(3909));
      super.put(Strings.get(3910), Strings.get(3911));
      super.put(Strings.get(3912), Strings.get(3913));
      super.put(Strings.get(3914), Strings.get(3915));
      super.put(Strings.get(3916), Strings.get(3917));
      super.put(Strings.get(3918), Strings.get(3919));
      // Last pair, n = (3920 - 3488) / 2 = 216, giving 217 put calls and 434 Strings.get lookups
      // per construction.
      super.put(Strings.get(3920), Strings.get(3921));
   }

   /**
    * Stores the caller's array reference without copying and accepts null; later writes into that
    * array show through getPairCodes.
    */
   public static void setPairCodes(int[] codes) {
      pairCodes = codes;
   }

   /**
    * Returns the stored reference itself, so a caller that writes into it changes what every other
    * caller sees.
    */
   public static int[] getPairCodes() {
      return pairCodes;
   }
}
