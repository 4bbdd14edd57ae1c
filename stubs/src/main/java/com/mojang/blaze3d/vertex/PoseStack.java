// Stand-in for the game's PoseStack; the stand-in renderer keeps no transforms in it.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
