// Stand-in for Minecraft's MatrixStack (not the real class): the transforms a model is drawn with. The stand-in
// draws nothing, so it holds none.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
