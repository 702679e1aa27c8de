/*
 * Draws and drives the client screen for a TileEntityDM: an 8 x 8 view into one 16 x 16 layer,
 * with column, row and layer labels and a facing letter per cell. The labels are offset by the
 * static OnItemData fields, while the cells read use the menu's synced getWC, getWH and getRotate.
 * Arrow and page keys move those static fields within range and send PacketInterubServer with the
 * new values. Escape and E send PacketSendGenServer with the block's coordinates.
 */
package galbelix;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class GuiDmClient extends AbstractContainerScreen<GuiDmServer> implements MenuAccess<GuiDmServer> {
	private static final ResourceLocation DM_GUI_TEXTURE = new ResourceLocation("galbelix:textures/gui/dm.png");
	GuiDmServer con;
	Inventory inv;


	public GuiDmClient(GuiDmServer con, Inventory inv, Component titleIn) {
		// The titleIn argument is dropped and an empty translatable title is used instead.
		super(con, inv, new TranslatableComponent(""));

		this.con = con;
		this.inv = inv;

	}

	@Override
	public void m_6305_(PoseStack poseStack,int mouseX, int mouseY, float partialTicks) {
		// Background first, then the texture and labels, then the superclass draws its own content
		// on top.
		this.m_7333_(poseStack);
		this.m_7286_(poseStack,partialTicks, mouseX, mouseY);
		super.m_6305_(poseStack,mouseX, mouseY, partialTicks);


	}


	protected void m_7027_(PoseStack poseStack,int x, int y) {


	}


	protected void m_7286_(PoseStack poseStack,float partialTicks,int mouseX, int mouseY) {
		RenderSystem.m_157427_(GameRenderer::m_172817_);
		RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
		RenderSystem.m_157456_(0, DM_GUI_TEXTURE);
		// i and j center the menu's size on the screen; the texture is drawn 86 pixels further
		// left, 342 x 183 taken from a 342 x 256 sheet.
		int i = (this.f_96543_ - this.getXSize()) / 2;
		int j = (this.f_96544_ - this.getYSize()) / 2;
		this.m_93133_(poseStack, i-86, j, 0.0F, 0.0F, 342, 183,342,256);


		int k = 0;

		// Column headers are 1-based and shifted by slotX, so slotX = 3 labels the columns 4 to
		// 11, 18 pixels apart.
		for(int l=0;l<8;l++){
			int m = 1+l+OnItemData.slotX;
			this.f_96547_.m_92889_(
					poseStack, new TranslatableComponent(""+m), (i-60)+k, j+150+17, 0);
			k+=18;
		}
		this.f_96547_.m_92889_(
					poseStack, new TranslatableComponent("Z"), (i-60)+k-1, j+150+17, 255);
		k = 0;

		this.f_96547_.m_92889_(
				poseStack, new TranslatableComponent("X"), (i-79), j+23-17, 0xff0000);

		// Row headers do the same with slotZ, down the left edge.
		for(int l=0;l<8;l++){
			int m = 1+l+OnItemData.slotZ;
			this.f_96547_.m_92889_(
					poseStack, new TranslatableComponent(""+m), (i-79), j+23+k, 0);
			k+=18;
		}

		// floor is 0-based and shown as 1 to 16.
		int f = OnItemData.floor+1;
		this.f_96547_.m_92889_(
				poseStack, new TranslatableComponent("Y"), (i+199), j+130, 65280);
		this.f_96547_.m_92889_(
				poseStack, new TranslatableComponent(""+f), (i+199+19), j+130, 0);
		
		int w = 0;
		int h = 0;
		
		// Cell index = floor * 256 + (wh + row) * 16 + wc + column: idi gains 8 across a row and 8
		// more after it, a full 16. With wc = 2, wh = 3, floor = 1 the top-left cell is 2 + 48 +
		// 256 = 306.
		int idd = 256 * OnItemData.floor;
		int idi = con.getWC();
		int onc = con.getWH()*16;
		
		// Draw the facing letter of each visible cell, colored by rotation group
		for(int hh=1;hh<9;hh++) {
			for(int ww=1;ww<9;ww++) {
				int id = idi+onc+idd;
				int myColor = 0xffffff;
				String front = "";
				// Rotations 4 to 7 and rotations 8 and up each get their own color; the second
				// test overrides the first for 8 and higher, and lower values keep 0xffffff.
				if(con.getRotate(id)>3) {
					myColor=8912896;
				}
				if(con.getRotate(id)>7) {
					myColor=136;
				}
				// The letter depends on rotation modulo 4 within 0 to 11: 0 F, 1 L, 2 B, 3 R, so 9
				// draws L; any other value draws an empty string.
				if(con.getRotate(id)==0||con.getRotate(id)==4||con.getRotate(id)==8) {
					front = "F";
				}else if(con.getRotate(id)==1||con.getRotate(id)==5||con.getRotate(id)==9) {
					front = "L";
				}else if(con.getRotate(id)==2||con.getRotate(id)==6||con.getRotate(id)==10) {
					front = "B";
				}else if(con.getRotate(id)==3||con.getRotate(id)==7||con.getRotate(id)==11) {
					front = "R";
				}
				
				this.f_96547_.m_92889_(
						poseStack, new TranslatableComponent(front), (i-60)+w, j+23+h, myColor);
				idi++;
				w+=18;
			}
			idi+=8;
			h+=18;
			w=0;
		}

	}


	@Override
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {

		// No branch returns early, so every key still reaches the superclass handler at the end.
		if (keyCode == org.lwjgl.glfw.GLFW.GLFW_KEY_ESCAPE) 

			   {
					
					Runnable task = () -> {
			            // Sent from a new thread; the lambda reads the menu's synced coordinates
			            // when it runs.
			            Dispatcher.sendToServer(new PacketSendGenServer(con.getX(), con.getY(),con.getZ()));
					};
					Thread thread = new Thread(task);
		            thread.start();

			   }

		if (keyCode == org.lwjgl.glfw.GLFW.GLFW_KEY_E) 

		{
				Runnable task = () -> {
					Dispatcher.sendToServer(new PacketSendGenServer(con.getX(), con.getY(),con.getZ()));
				};

				Thread thread = new Thread(task);
				thread.start();

		}
		
		// slotX and slotZ stay in 0 to 8, because 8 visible columns plus an offset of 8 reach the
		// 16th; floor stays in 0 to 15.
		if (keyCode == org.lwjgl.glfw.GLFW.GLFW_KEY_LEFT

				   && OnItemData.slotX>0

				   ) 

			   {

					OnItemData.slotX--;

					// Each move calls the inherited m_7379_ before sending the new floor and
					// offsets to the server.
					m_7379_();	

					Dispatcher.sendToServer(new PacketInterubServer(OnItemData.floor, con.getX(), con.getY(), con.getZ(), OnItemData.slotX,OnItemData.slotZ));

				}

				if (keyCode == org.lwjgl.glfw.GLFW.GLFW_KEY_RIGHT

				   && OnItemData.slotX<8

				   ) 

			   {

					OnItemData.slotX++;

					m_7379_();	

					Dispatcher.sendToServer(new PacketInterubServer(OnItemData.floor, con.getX(), con.getY(), con.getZ(), OnItemData.slotX,OnItemData.slotZ));

			   }
		
		
		if (keyCode == org.lwjgl.glfw.GLFW.GLFW_KEY_UP

				   && OnItemData.slotZ>0

				   ) 

			   {

					OnItemData.slotZ--;

					m_7379_();	

					Dispatcher.sendToServer(new PacketInterubServer(OnItemData.floor, con.getX(), con.getY(), con.getZ(), OnItemData.slotX,OnItemData.slotZ));

				}

				if (keyCode == org.lwjgl.glfw.GLFW.GLFW_KEY_DOWN

				   && OnItemData.slotZ<8

				   ) 

			   {

					OnItemData.slotZ++;

					m_7379_();	

					Dispatcher.sendToServer(new PacketInterubServer(OnItemData.floor, con.getX(), con.getY(), con.getZ(), OnItemData.slotX,OnItemData.slotZ));

			   }

		if (keyCode == org.lwjgl.glfw.GLFW.GLFW_KEY_PAGE_UP

				   && OnItemData.floor<15

				   ) 

			   {

					OnItemData.floor++;

					m_7379_();	

					Dispatcher.sendToServer(new PacketInterubServer(OnItemData.floor, con.getX(), con.getY(), con.getZ(), OnItemData.slotX,OnItemData.slotZ));

				}

				if (keyCode == org.lwjgl.glfw.GLFW.GLFW_KEY_PAGE_DOWN

				   && OnItemData.floor>0

				   ) 

			   {

					OnItemData.floor--;

					m_7379_();	

					Dispatcher.sendToServer(new PacketInterubServer(OnItemData.floor, con.getX(), con.getY(), con.getZ(), OnItemData.slotX,OnItemData.slotZ));

			   }		
		
		return super.m_7933_(keyCode, scanCode, modifiers);

	}
	

	

}
